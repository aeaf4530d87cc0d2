/*
 * Holds one page of renovation application results as plain Serializable data. The outer class
 * carries paging numbers and a records list. Each RecordsBean pairs one DecorateBean with a list
 * of DecorateMesListBean entries, and no member computes, checks or copies anything. RenovationApi
 * types the getDecorateListByYzApp handler as ApplyListBean and the getDecorateDetails handler as
 * RecordsBean, so one record shape serves both the list call and the detail call. No class here
 * declares a serialVersionUID, so Java derives one from the class structure, and adding, removing
 * or retyping a field makes earlier serialized instances unreadable.
 */
package com.obdafen.module_renovation.bean;

import java.io.Serializable;
import java.util.List;

public class ApplyListBean implements Serializable {

    /**
     * current : 1
     * pages : 1
     * searchCount : true
     * size : 1
     * total : 1
     */

    private int current;
    /**
     * The paging numbers are stored exactly as set. Nothing here relates current, pages, size and
     * total to each other or to the length of records, so a caller must not assume that
     * records.size() equals size or total.
     */
    private int pages;
    /**
     * This is a primitive boolean, so a value that is never set reads as false rather than null.
     */
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * This field stays null until setRecords is called, so a caller must check for null before
     * iterating, and each element nests a DecorateBean and a DecorateMesListBean list.
     */
    private List<RecordsBean> records;
    /**
     * The element type is unknown, and getOrders returns whatever was stored. Java serialization
     * of the whole bean succeeds only when this list and every element in it are Serializable at
     * runtime.
     */
    private List<?> orders;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public List<?> getOrders() {
        return orders;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    /**
     * The class is static, so it can be created without an ApplyListBean instance. It implements
     * Serializable because default Java serialization of the outer bean fails on any reachable
     * object that does not.
     */
    public static class RecordsBean implements Serializable {

        /**
         * This field is null until setDecorate is called. A record holds exactly one DecorateBean
         * but any number of DecorateMesListBean entries, and that list may itself be null or
         * empty.
         */
        private DecorateBean decorate;
        private List<DecorateMesListBean> decorateMesList;

        public DecorateBean getDecorate() {
            return decorate;
        }

        public void setDecorate(DecorateBean decorate) {
            this.decorate = decorate;
        }

        public List<DecorateMesListBean> getDecorateMesList() {
            return decorateMesList;
        }

        public void setDecorateMesList(List<DecorateMesListBean> decorateMesList) {
            this.decorateMesList = decorateMesList;
        }

        /**
         * Its field names include the keys sent by RenovationApi.saveDecorate, such as yzName,
         * yzTel, yzIdcard, enterNum, roomName and itemName, plus fields that the request does not
         * carry. It shares its simple name with RenovationApplyDetailBean.DecorateBean, which
         * lacks roomName, itemName and spRoleCode and has an int spRoleId instead. A file using
         * both classes can import only one by its simple name and must qualify the other with its
         * outer class.
         */
        public static class DecorateBean implements Serializable {

            /**
             * spStatus, spPost, spRoleCode and decorateStatus are plain strings with no allowed
             * set of values enforced here, so any comparison against them is up to the caller.
             */
            private String spStatus;
            private String spPost;
            private String yzName;
            private String predictEndTime;
            /**
             * This is an int, so a missing id reads as 0. It has the same type that the
             * RenovationApi detail, status, delete and update calls take as decorateId.
             */
            private int decorateId;
            private String yzDataUrl;
            private String wyName;
            private String roomName;
            /**
             * Both predicted times are kept as raw strings with no parsing or ordering check, so
             * nothing guarantees that predictEndTime follows predictStartTime.
             */
            private String predictStartTime;
            private String decorateType;
            private String createAt;
            private String yzAccount;
            private String wyDepartment;
            private String wyAccount;
            private String spRoleCode;
            private String itemCode;
            /**
             * This is held as an int here, while saveDecorate and updateDecorate send enterNum as
             * a String. Moving a value between them needs a conversion, for example 3 becomes "3".
             */
            private int enterNum;
            private String roomCode;
            private String yzIdcard;
            private String updateAt;
            private String yzTel;
            private String decorateStatus;
            private String applyExplain;
            private String itemName;

            public String getSpStatus() {
                return spStatus;
            }

            public void setSpStatus(String spStatus) {
                this.spStatus = spStatus;
            }

            public String getSpPost() {
                return spPost;
            }

            public void setSpPost(String spPost) {
                this.spPost = spPost;
            }

            public String getYzName() {
                return yzName;
            }

            public void setYzName(String yzName) {
                this.yzName = yzName;
            }

            public String getPredictEndTime() {
                return predictEndTime;
            }

            public void setPredictEndTime(String predictEndTime) {
                this.predictEndTime = predictEndTime;
            }

            public int getDecorateId() {
                return decorateId;
            }

            public void setDecorateId(int decorateId) {
                this.decorateId = decorateId;
            }

            public String getYzDataUrl() {
                return yzDataUrl;
            }

            public void setYzDataUrl(String yzDataUrl) {
                this.yzDataUrl = yzDataUrl;
            }

            public String getWyName() {
                return wyName;
            }

            public void setWyName(String wyName) {
                this.wyName = wyName;
            }

            public String getRoomName() {
                return roomName;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public String getPredictStartTime() {
                return predictStartTime;
            }

            public void setPredictStartTime(String predictStartTime) {
                this.predictStartTime = predictStartTime;
            }

            public String getDecorateType() {
                return decorateType;
            }

            public void setDecorateType(String decorateType) {
                this.decorateType = decorateType;
            }

            public String getCreateAt() {
                return createAt;
            }

            public void setCreateAt(String createAt) {
                this.createAt = createAt;
            }

            public String getYzAccount() {
                return yzAccount;
            }

            public void setYzAccount(String yzAccount) {
                this.yzAccount = yzAccount;
            }

            public String getWyDepartment() {
                return wyDepartment;
            }

            public void setWyDepartment(String wyDepartment) {
                this.wyDepartment = wyDepartment;
            }

            public String getWyAccount() {
                return wyAccount;
            }

            public void setWyAccount(String wyAccount) {
                this.wyAccount = wyAccount;
            }

            public String getSpRoleCode() {
                return spRoleCode;
            }

            public void setSpRoleCode(String spRoleCode) {
                this.spRoleCode = spRoleCode;
            }

            public String getItemCode() {
                return itemCode;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public int getEnterNum() {
                return enterNum;
            }

            public void setEnterNum(int enterNum) {
                this.enterNum = enterNum;
            }

            public String getRoomCode() {
                return roomCode;
            }

            public void setRoomCode(String roomCode) {
                this.roomCode = roomCode;
            }

            public String getYzIdcard() {
                return yzIdcard;
            }

            public void setYzIdcard(String yzIdcard) {
                this.yzIdcard = yzIdcard;
            }

            public String getUpdateAt() {
                return updateAt;
            }

            public void setUpdateAt(String updateAt) {
                this.updateAt = updateAt;
            }

            public String getYzTel() {
                return yzTel;
            }

            public void setYzTel(String yzTel) {
                this.yzTel = yzTel;
            }

            public String getDecorateStatus() {
                return decorateStatus;
            }

            public void setDecorateStatus(String decorateStatus) {
                this.decorateStatus = decorateStatus;
            }

            public String getApplyExplain() {
                return applyExplain;
            }

            public void setApplyExplain(String applyExplain) {
                this.applyExplain = applyExplain;
            }
            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }
        }

        /**
         * Its decorateMesName, principalName and principalTel fields share their names with
         * RenovationCompanyBean. Unlike the DecorateMesListBean nested in
         * RenovationApplyDetailBean, this version also carries createAt and updateAt.
         */
        public static class DecorateMesListBean  implements Serializable{

            private String decorateMesName;
            private String principalName;
            private String principalTel;
            private int decorateId;
            private String updateAt;
            private String createAt;
            /**
             * Both ids here are ints that read as 0 when never set, so a 0 cannot be told apart
             * from a missing value.
             */
            private int decorateMesId;

            public String getDecorateMesName() {
                return decorateMesName;
            }

            public void setDecorateMesName(String decorateMesName) {
                this.decorateMesName = decorateMesName;
            }

            public String getPrincipalName() {
                return principalName;
            }

            public void setPrincipalName(String principalName) {
                this.principalName = principalName;
            }

            public String getPrincipalTel() {
                return principalTel;
            }

            public void setPrincipalTel(String principalTel) {
                this.principalTel = principalTel;
            }

            public int getDecorateId() {
                return decorateId;
            }

            public void setDecorateId(int decorateId) {
                this.decorateId = decorateId;
            }

            public String getUpdateAt() {
                return updateAt;
            }

            public void setUpdateAt(String updateAt) {
                this.updateAt = updateAt;
            }

            public String getCreateAt() {
                return createAt;
            }

            public void setCreateAt(String createAt) {
                this.createAt = createAt;
            }

            public int getDecorateMesId() {
                return decorateMesId;
            }

            public void setDecorateMesId(int decorateMesId) {
                this.decorateMesId = decorateMesId;
            }
        }
    }
}
