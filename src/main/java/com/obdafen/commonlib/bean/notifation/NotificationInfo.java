/*
 * Input for the NotificationDialogBean presets: a message, a Context and questionnaire details.
 * Each field has a setter that returns this, so one expression can build the whole object.
 */
package com.obdafen.commonlib.bean.notifation;

import android.content.Context;

import java.io.Serializable;

public class NotificationInfo implements Serializable {
    private String msg;
    private Context context;
    private String questionnaireId;
    private String questionnaireName;
    private String questionnaireImage;
    private String projectCode;

    public Context getContext() {
        return context;
    }

    /**
     * getImage and setImage read and write the questionnaireImage field.
     */
    public String getImage() {
        return questionnaireImage;
    }

    public String getMsg() {
        return msg;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public String getQuestionnaireName() {
        return questionnaireName;
    }

    /**
     * Setters can be chained in any order; fields that are never set stay null, and the presets
     * then copy that null into the dialog.
     */
    public NotificationInfo setContext(Context context) {
        this.context = context;
        return this;
    }

    public NotificationInfo setImage(String questionnaireImage) {
        this.questionnaireImage = questionnaireImage;
        return this;
    }

    public NotificationInfo setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public NotificationInfo setProjectCode(String projectCode) {
        this.projectCode = projectCode;
        return this;
    }

    public NotificationInfo setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
        return this;
    }

    public NotificationInfo setQuestionnaireName(String questionnaireName) {
        this.questionnaireName = questionnaireName;
        return this;
    }
}
