/*
 * Holds the renovation guide returned by RenovationApi.getDecorateGuideDetails, whose handler is
 * typed with this class. Each value is a plain field, stored and returned unchanged.
 */
package com.obdafen.module_renovation.bean;

import java.io.Serializable;

public class RenovationGuideBean implements Serializable {

    /**
     * The guide body is kept as one string with no processing here, so any formatting it contains
     * passes through as is.
     */
    private String content;
    private String createAt;
    /**
     * This is an int, so an absent id reads as 0.
     */
    private int decorateGuideId;
    /**
     * This is the same key that getDecorateGuideDetails sends as its only parameter, so a returned
     * guide can be compared with the itemCode that was requested.
     */
    private String itemCode;
    private String itemName;
    private String operatorPersonName;
    private String updateAt;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public int getDecorateGuideId() {
        return decorateGuideId;
    }

    public void setDecorateGuideId(int decorateGuideId) {
        this.decorateGuideId = decorateGuideId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getOperatorPersonName() {
        return operatorPersonName;
    }

    public void setOperatorPersonName(String operatorPersonName) {
        this.operatorPersonName = operatorPersonName;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }
}
