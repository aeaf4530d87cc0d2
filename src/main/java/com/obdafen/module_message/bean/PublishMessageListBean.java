/*
 * Holds the response that MessageApi.questMyChildrenInfo requests: one list of click entries
 * (ClickVosBean) and one list of comment entries (CommentVosBean). The outer class and both nested
 * classes are Serializable and only store values through getters and setters. CommentVosBean also
 * carries an isFirstComment flag that starts false and changes only through setFirstComment.
 */
package com.obdafen.module_message.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我发布的消息bean
 */
public class PublishMessageListBean implements Serializable {

    /**
     * Both lists are null until they are set, and no empty list is created here, so callers should
     * check for null before iterating.
     */
    private List<ClickVosBean> clickVos;
    private List<CommentVosBean> commentVos;

    public List<ClickVosBean> getClickVos() {
        return clickVos;
    }

    public void setClickVos(List<ClickVosBean> clickVos) {
        this.clickVos = clickVos;
    }

    public List<CommentVosBean> getCommentVos() {
        return commentVos;
    }

    public void setCommentVos(List<CommentVosBean> commentVos) {
        this.commentVos = commentVos;
    }

    /**
     * One click entry. adjacentId has the same name as the adjacentId form value that
     * MessageApi.postComment sends. createTime is an int, while timeStr is a separate string that
     * nothing here derives from it.
     */
    public static class ClickVosBean implements Serializable {

        private int adjacentId;
        private int count;
        private int createTime;
        private int id;
        /**
         * readState is an int here, unlike the string readStatus in MessageListBean's records, so
         * the two cannot be compared directly.
         */
        private int readState;
        private String timeStr;
        private String userCode;
        private String userHeadImage;
        private String userName;

        public int getAdjacentId() {
            return adjacentId;
        }

        public void setAdjacentId(int adjacentId) {
            this.adjacentId = adjacentId;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getReadState() {
            return readState;
        }

        public void setReadState(int readState) {
            this.readState = readState;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserHeadImage() {
            return userHeadImage;
        }

        public void setUserHeadImage(String userHeadImage) {
            this.userHeadImage = userHeadImage;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * One comment entry. It has the same fields as a click entry and adds content, floorId and
     * tempComment. adjacentId and floorId carry the names of MessageApi.postComment's parameters,
     * and their values are ints here just as postComment takes them.
     */
    public static class CommentVosBean implements Serializable {

        private int adjacentId;
        private String content;
        private int count;
        private int createTime;
        /**
         * The flag starts false. Its accessor pair isFirstComment/setFirstComment follows boolean
         * bean naming, so bean-style tools see the property as firstComment while the field itself
         * is named isFirstComment.
         */
        private boolean isFirstComment = false;

        public boolean isFirstComment() {
            return isFirstComment;
        }

        public void setFirstComment(boolean firstComment) {
            isFirstComment = firstComment;
        }

        private int floorId;
        private int id;
        private int readState;
        /**
         * tempComment is a string separate from content, and nothing in this class fills or
         * derives either one.
         */
        private String tempComment;
        private String timeStr;
        private String userCode;
        private String userHeadImage;
        private String userName;

        public int getAdjacentId() {
            return adjacentId;
        }

        public void setAdjacentId(int adjacentId) {
            this.adjacentId = adjacentId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public int getFloorId() {
            return floorId;
        }

        public void setFloorId(int floorId) {
            this.floorId = floorId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getReadState() {
            return readState;
        }

        public void setReadState(int readState) {
            this.readState = readState;
        }

        public String getTempComment() {
            return tempComment;
        }

        public void setTempComment(String tempComment) {
            this.tempComment = tempComment;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserHeadImage() {
            return userHeadImage;
        }

        public void setUserHeadImage(String userHeadImage) {
            this.userHeadImage = userHeadImage;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
