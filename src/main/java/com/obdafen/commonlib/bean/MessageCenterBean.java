/*
 * Holds a message-center summary: one nested bean per message category plus an overall total, with
 * plain getters and setters and no logic. Each nested class extends MessageCenterBaseBean and
 * pairs a latest-message text, a time string and a count, but the field names differ by category:
 * content/timeStr/count, mes/pushTime/...Num, or create_time/mes/number/type. The outer class is
 * Serializable, so serializing it also needs every referenced nested bean to be serializable. That
 * rests on MessageCenterBaseBean, since the nested classes declare no interface of their own.
 */
package com.obdafen.commonlib.bean;

import java.io.Serializable;

public class MessageCenterBean implements Serializable{


    /**
     * Category beans start as null, and a getter returns null for any category whose setter was
     * never called, so readers need a null check before dereferencing.
     */
    private AdjacentMegBean adjacentMeg;
    private DecorateMesBean decorateMes;
    private ParkingLotMesBean parkingLotMes;
    private ServerMesBean serverMes;
    /**
     * Stored exactly as set: no code here adds up the nested counts into it, so it can differ from
     * their sum.
     */
    private int total;
    private WpfxMesBean wpfxMes;
    private WyAnnouncementBean wyAnnouncement;


    /**
     * Latest-message summary for the adjacent category; it uses content and timeStr where the
     * other categories use mes and pushTime.
     */
    public static class AdjacentMegBean extends MessageCenterBaseBean {
        private String content;
        private int count;
        private String timeStr;
        /**
         * Public flag that callers read and write directly; no accessor in this class touches it,
         * and it is false until someone sets it.
         */
        public boolean isNull;

        public String getContent() {
            return content;
        }

        public int getCount() {
            return count;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }
    }

    /**
     * Decoration category: the latest message text, its push time string and a message count.
     */
    public static class DecorateMesBean extends MessageCenterBaseBean{
        /**
         * decorateMesNum : 0 装修消息条数
         * mes : 最新消息内容
         * pushTime : 最近一条推送时间
         */

        private int decorateMesNum;
        private String mes;
        private String pushTime;
        /**
         * Same directly accessed flag as in AdjacentMegBean, false until a caller sets it.
         */
        public boolean isNull;

        public int getDecorateMesNum() {
            return decorateMesNum;
        }

        public String getMes() {
            return mes;
        }

        public String getPushTime() {
            return pushTime;
        }

        public void setDecorateMesNum(int decorateMesNum) {
            this.decorateMesNum = decorateMesNum;
        }

        public void setMes(String mes) {
            this.mes = mes;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }
    }

    /**
     * Parking-lot category with the same field layout as WyAnnouncementBean: a creation time
     * string, message text, a number and an int type whose values are not interpreted anywhere in
     * this class.
     */
    public static class ParkingLotMesBean extends MessageCenterBaseBean{
        private String create_time;
        private String mes;
        private int number;
        private int type;
        /**
         * Directly accessed public flag with a default of false.
         */
        public boolean isNull;

        public String getCreate_time() {
            return create_time;
        }

        public String getMes() {
            return mes;
        }

        public int getNumber() {
            return number;
        }

        public int getType() {
            return type;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setMes(String mes) {
            this.mes = mes;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Server category with the mes/pushTime/count layout shared by DecorateMesBean and
     * WpfxMesBean.
     */
    public static class ServerMesBean extends MessageCenterBaseBean{
        /**
         * mes : 最新消息内容
         * pushTime : 最近一条推送时间
         * serverMesNum : 0 服务消息个数
         */

        private String mes;
        private String pushTime;
        private int serverMesNum;
        /**
         * Directly accessed public flag with a default of false.
         */
        public boolean isNull;

        public String getMes() {
            return mes;
        }

        public String getPushTime() {
            return pushTime;
        }

        public int getServerMesNum() {
            return serverMesNum;
        }

        public void setMes(String mes) {
            this.mes = mes;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }

        public void setServerMesNum(int serverMesNum) {
            this.serverMesNum = serverMesNum;
        }
    }

    /**
     * Category stored under wpfxMes, with the same mes/pushTime/count layout as ServerMesBean.
     */
    public static class WpfxMesBean extends MessageCenterBaseBean{
        /**
         * mes : 最新消息内容
         * pushTime : 最近一条推送时间
         * wpfxMesNum : 0 物品放行消息个数
         */

        private String mes;
        private String pushTime;
        private int wpfxMesNum;
        /**
         * Directly accessed public flag with a default of false.
         */
        public boolean isNull;

        public String getMes() {
            return mes;
        }

        public String getPushTime() {
            return pushTime;
        }

        public int getWpfxMesNum() {
            return wpfxMesNum;
        }

        public void setMes(String mes) {
            this.mes = mes;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }

        public void setWpfxMesNum(int wpfxMesNum) {
            this.wpfxMesNum = wpfxMesNum;
        }
    }

    /**
     * Announcement category with the parking-lot field layout; number and type are stored without
     * any range check.
     */
    public static class WyAnnouncementBean extends MessageCenterBaseBean{

        private String create_time;
        private String mes;
        private int number;
        private int type;
        /**
         * Directly accessed public flag with a default of false.
         */
        public boolean isNull;

        public String getCreate_time() {
            return create_time;
        }

        public String getMes() {
            return mes;
        }

        public int getNumber() {
            return number;
        }

        public int getType() {
            return type;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setMes(String mes) {
            this.mes = mes;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public AdjacentMegBean getAdjacentMeg() {
        return adjacentMeg;
    }

    public DecorateMesBean getDecorateMes() {
        return decorateMes;
    }

    public ParkingLotMesBean getParkingLotMes() {
        return parkingLotMes;
    }

    public ServerMesBean getServerMes() {
        return serverMes;
    }

    public int getTotal() {
        return total;
    }

    public WpfxMesBean getWpfxMes() {
        return wpfxMes;
    }

    public WyAnnouncementBean getWyAnnouncement() {
        return wyAnnouncement;
    }

    public void setAdjacentMeg(AdjacentMegBean adjacentMeg) {
        this.adjacentMeg = adjacentMeg;
    }

    public void setDecorateMes(DecorateMesBean decorateMes) {
        this.decorateMes = decorateMes;
    }

    public void setParkingLotMes(ParkingLotMesBean parkingLotMes) {
        this.parkingLotMes = parkingLotMes;
    }

    public void setServerMes(ServerMesBean serverMes) {
        this.serverMes = serverMes;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setWpfxMes(WpfxMesBean wpfxMes) {
        this.wpfxMes = wpfxMes;
    }

    public void setWyAnnouncement(WyAnnouncementBean wyAnnouncement) {
        this.wyAnnouncement = wyAnnouncement;
    }

}
