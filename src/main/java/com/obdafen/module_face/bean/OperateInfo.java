/*
 * Serializable holder for an operator, a user code and a feature name; each setter returns this,
 * so an object can be filled in one chained expression.
 */
package com.obdafen.module_face.bean;

import java.io.Serializable;

public class OperateInfo implements Serializable {

    /**
     * 操作人
     */
    private String operator;
    private String userCode;
    /**
     * 特征码
     */
    private String featureName;

    public String getFeatureName() {
        return featureName;
    }

    public String getOperator() {
        return operator;
    }

    public String getUserCode() {
        return userCode;
    }

    public OperateInfo setFeatureName(String featureName) {
        this.featureName = featureName;
        return this;
    }

    public OperateInfo setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    public OperateInfo setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }
}
