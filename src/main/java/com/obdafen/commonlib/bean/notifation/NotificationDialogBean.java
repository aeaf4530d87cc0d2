/*
 * Describes a notification dialog: title, message text, a target given either as a router path or
 * a class name, the left and right button texts and colors, and whether only the confirm button is
 * shown. Three preset methods take a NotificationInfo and fill a bean through the chaining
 * setters, each of which returns the same bean. The class is Serializable, so a filled bean can be
 * passed around whole.
 */
package com.obdafen.commonlib.bean.notifation;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.base.BaseWebViewActivity;

import java.io.Serializable;

public class NotificationDialogBean implements Serializable {
    private String title;
    private String pushMsg;
    private String router;
    private String clazz;
    /**
     * These hold color resource ids from R.color, as the presets pass, not packed color values.
     */
    private int leftBtnColor, rightBtnColor;
    private String leftBtnText, rightBtnText;
    private boolean isOnlyConfirm;

    public String getClazz() {
        return clazz;
    }

    public int getLeftBtnColor() {
        return leftBtnColor;
    }

    public String getLeftBtnText() {
        return leftBtnText;
    }

    public String getPushMsg() {
        return pushMsg;
    }

    public int getRightBtnColor() {
        return rightBtnColor;
    }

    public String getRightBtnText() {
        return rightBtnText;
    }

    public String getRouter() {
        return router;
    }

    public String getTitle() {
        return title;
    }

    public boolean isOnlyConfirm() {
        return isOnlyConfirm;
    }

    /**
     * Fills the bean argument rather than this instance, so it changes this only when called as
     * bean.setActive(info, bean). It sets a router path and a two-button layout, and copies
     * info.getMsg() into the message.
     */
    public void setActive(NotificationInfo info, NotificationDialogBean bean) {
        bean.setTitle("通知").setRouter("/active/list").setOnlyConfirm(false)
                .setLeftBtnColor(R.color.common_9F9F9F).setLeftBtnText("关闭").setPushMsg(info.getMsg())
                .setRightBtnColor(R.color.common_base_blue).setRightBtnText("确定");
    }

    public NotificationDialogBean setClazz(String clazz) {
        this.clazz = clazz;
        return this;
    }

    public NotificationDialogBean setLeftBtnColor(int leftBtnColor) {
        this.leftBtnColor = leftBtnColor;
        return this;
    }

    public NotificationDialogBean setLeftBtnText(String leftBtnText) {
        this.leftBtnText = leftBtnText;
        return this;
    }

    /**
     * Like setActive but with onlyConfirm set to true and no router assigned, so router and clazz
     * keep whatever the bean already held.
     */
    public void setLogOut(NotificationInfo info, NotificationDialogBean bean) {
        bean.setTitle("下线通知").setOnlyConfirm(true)
                .setLeftBtnColor(R.color.common_9F9F9F).setLeftBtnText("关闭").setPushMsg(info.getMsg())
                .setRightBtnColor(R.color.common_base_blue).setRightBtnText("确定");
    }

    public NotificationDialogBean setOnlyConfirm(boolean onlyConfirm) {
        isOnlyConfirm = onlyConfirm;
        return this;
    }

    public NotificationDialogBean setPushMsg(String pushMsg) {
        this.pushMsg = pushMsg;
        return this;
    }


    /**
     * Here the title comes from info.getMsg() and the body from the questionnaire name. Instead of
     * a router, it stores the class name of BaseWebViewActivity in clazz and leaves router as it
     * was.
     */
    public void setQuestionnaireInvestigation(NotificationInfo info, NotificationDialogBean bean) {
        bean
                .setTitle(info.getMsg())
                .setClazz(BaseWebViewActivity.class.getName())
                .setOnlyConfirm(false)
                .setLeftBtnColor(R.color.common_9F9F9F)
                .setLeftBtnText("关闭")
                .setPushMsg(info.getQuestionnaireName())
                .setRightBtnColor(R.color.common_base_blue)
                .setRightBtnText("填写")

        ;
    }


    public NotificationDialogBean setRightBtnColor(int rightBtnColor) {
        this.rightBtnColor = rightBtnColor;
        return this;
    }

    public NotificationDialogBean setRightBtnText(String rightBtnText) {
        this.rightBtnText = rightBtnText;
        return this;
    }

    public NotificationDialogBean setRouter(String router) {
        this.router = router;
        return this;
    }

    public NotificationDialogBean setTitle(String title) {
        this.title = title;
        return this;
    }

}
