/*
 * Holds one page of application records: the paging counters current, pages, size and total, a
 * searchCount flag, an untyped orders list, and a records list. Each RecordsBean pairs one
 * DecorateBean with a list of DecorateMesListBean rows. Every class here only stores and returns
 * what its setters are given. There are no checks, conversions or defaults beyond Java's 0, false
 * and null. The outer class and all three nested classes implement Serializable, so a whole page
 * with its nested records can go through Java object serialization, provided the list contents are
 * serializable too.
 */
package com.obdafen.module_main.bean;

import java.io.Serializable;
import java.util.List;

public class ApplyListBean implements Serializable {

    /**
     * The paging counters are stored exactly as given. Nothing checks that current does not exceed
     * pages, or that size and total agree with the length of records.
     */
    private int current;
    private int pages;
    private int size;
    private int total;
    /**
     * Being a primitive boolean, searchCount reads as false until set, and its getter follows the
     * bean naming convention isSearchCount rather than getSearchCount.
     */
    private boolean searchCount;
    /**
     * The wildcard element type means values read from orders are only known as Object, and
     * setOrders accepts a list of any element type, so callers must cast what they take out.
     */
    private List<?> orders;
    /**
     * records stays null until setRecords is called, so code that iterates it must handle null.
     * getRecords returns this same list reference, so changes made through it are seen by this
     * object.
     */
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public List<?> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One entry of the page, joining a single DecorateBean with its list of DecorateMesListBean
     * rows. Either part reads as null if it was never set.
     */
    public static class RecordsBean implements Serializable {

        private DecorateBean decorate;
        /**
         * The decorateMesList can be empty or null independently of whether decorate is present.
         */
        private List<DecorateMesListBean> decorateMesList;

        public DecorateBean getDecorate() {
            return decorate;
        }

        public List<DecorateMesListBean> getDecorateMesList() {
            return decorateMesList;
        }

        public void setDecorate(DecorateBean decorate) {
            this.decorate = decorate;
        }

        public void setDecorateMesList(List<DecorateMesListBean> decorateMesList) {
            this.decorateMesList = decorateMesList;
        }

        /**
         * A flat record of Strings plus two ints. The time values createAt, updateAt,
         * predictStartTime and predictEndTime are kept as raw text, so any sorting or comparison
         * by time must parse them first.
         */
        public static class DecorateBean implements Serializable {

            private String applyExplain;
            private String createAt;
            /**
             * decorateId and enterNum are primitives, so a value that was never set reads as 0 and
             * cannot be told apart from a real zero.
             */
            private int decorateId;
            /**
             * decorateStatus, decorateType, spStatus and spRoleCode are free Strings, and no enum
             * or check limits their values here.
             */
            private String decorateStatus;
            private String decorateType;
            private int enterNum;
            private String itemCode;
            private String itemName;
            private String predictEndTime;
            private String predictStartTime;
            private String roomCode;
            private String roomName;
            private String spRoleCode;
            private String spStatus;
            private String updateAt;
            /**
             * The yz, wy and sp prefixed fields are independent Strings, and nothing keeps them
             * consistent with one another.
             */
            private String yzAccount;
            /**
             * yzDataUrl is held as plain text with no parsing or validation as a URL.
             */
            private String yzDataUrl;
            private String yzIdcard;
            private String yzName;
            private String yzTel;
            private String wyAccount;
            private String wyName;
            private String wyDepartment;
            private String spPost;

            public String getApplyExplain() {
                return applyExplain;
            }

            public String getCreateAt() {
                return createAt;
            }

            public int getDecorateId() {
                return decorateId;
            }

            public String getDecorateStatus() {
                return decorateStatus;
            }

            public String getDecorateType() {
                return decorateType;
            }

            public int getEnterNum() {
                return enterNum;
            }

            public String getItemCode() {
                return itemCode;
            }

            public String getItemName() {
                return itemName;
            }

            public String getPredictEndTime() {
                return predictEndTime;
            }

            public String getPredictStartTime() {
                return predictStartTime;
            }

            public String getRoomCode() {
                return roomCode;
            }

            public String getRoomName() {
                return roomName;
            }

            public String getSpRoleCode() {
                return spRoleCode;
            }

            public String getSpStatus() {
                return spStatus;
            }

            public String getUpdateAt() {
                return updateAt;
            }

            public String getYzAccount() {
                return yzAccount;
            }

            public String getYzDataUrl() {
                return yzDataUrl;
            }

            public String getYzIdcard() {
                return yzIdcard;
            }

            public String getYzName() {
                return yzName;
            }

            public String getYzTel() {
                return yzTel;
            }

            public String getWyAccount() {
                return wyAccount;
            }

            public String getWyName() {
                return wyName;
            }

            public String getWyDepartment() {
                return wyDepartment;
            }

            public String getSpPost() {
                return spPost;
            }

            public void setApplyExplain(String applyExplain) {
                this.applyExplain = applyExplain;
            }

            public void setCreateAt(String createAt) {
                this.createAt = createAt;
            }

            public void setDecorateId(int decorateId) {
                this.decorateId = decorateId;
            }

            public void setDecorateStatus(String decorateStatus) {
                this.decorateStatus = decorateStatus;
            }

            public void setDecorateType(String decorateType) {
                this.decorateType = decorateType;
            }

            public void setEnterNum(int enterNum) {
                this.enterNum = enterNum;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setPredictEndTime(String predictEndTime) {
                this.predictEndTime = predictEndTime;
            }

            public void setPredictStartTime(String predictStartTime) {
                this.predictStartTime = predictStartTime;
            }

            public void setRoomCode(String roomCode) {
                this.roomCode = roomCode;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public void setSpRoleCode(String spRoleCode) {
                this.spRoleCode = spRoleCode;
            }

            public void setSpStatus(String spStatus) {
                this.spStatus = spStatus;
            }

            public void setUpdateAt(String updateAt) {
                this.updateAt = updateAt;
            }

            public void setYzAccount(String yzAccount) {
                this.yzAccount = yzAccount;
            }

            public void setYzDataUrl(String yzDataUrl) {
                this.yzDataUrl = yzDataUrl;
            }

            public void setYzIdcard(String yzIdcard) {
                this.yzIdcard = yzIdcard;
            }

            public void setYzName(String yzName) {
                this.yzName = yzName;
            }

            public void setYzTel(String yzTel) {
                this.yzTel = yzTel;
            }

            public void setWyAccount(String wyAccount) {
                this.wyAccount = wyAccount;
            }

            public void setWyName(String wyName) {
                this.wyName = wyName;
            }

            public void setWyDepartment(String wyDepartment) {
                this.wyDepartment = wyDepartment;
            }

            public void setSpPost(String spPost) {
                this.spPost = spPost;
            }
        }

        /**
         * One row belonging to a record, carrying its own decorateMesId and a decorateId. Nothing
         * here checks that this decorateId equals the decorateId of the DecorateBean in the same
         * RecordsBean.
         */
        public static class DecorateMesListBean implements Serializable {

            private String createAt;
            private int decorateId;
            /**
             * decorateMesId identifies this row and, as a primitive, also defaults to 0 when
             * absent.
             */
            private int decorateMesId;
            private String decorateMesName;
            /**
             * principalName and principalTel are stored verbatim, and principalTel is not
             * normalized or checked for format.
             */
            private String principalName;
            private String principalTel;
            private String updateAt;

            public String getCreateAt() {
                return createAt;
            }

            public int getDecorateId() {
                return decorateId;
            }

            public int getDecorateMesId() {
                return decorateMesId;
            }

            public String getDecorateMesName() {
                return decorateMesName;
            }

            public String getPrincipalName() {
                return principalName;
            }

            public String getPrincipalTel() {
                return principalTel;
            }

            public String getUpdateAt() {
                return updateAt;
            }

            public void setCreateAt(String createAt) {
                this.createAt = createAt;
            }

            public void setDecorateId(int decorateId) {
                this.decorateId = decorateId;
            }

            public void setDecorateMesId(int decorateMesId) {
                this.decorateMesId = decorateMesId;
            }

            public void setDecorateMesName(String decorateMesName) {
                this.decorateMesName = decorateMesName;
            }

            public void setPrincipalName(String principalName) {
                this.principalName = principalName;
            }

            public void setPrincipalTel(String principalTel) {
                this.principalTel = principalTel;
            }

            public void setUpdateAt(String updateAt) {
                this.updateAt = updateAt;
            }
        }
    }
}
