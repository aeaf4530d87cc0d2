package com.obdafen.module_parking_payment.bean;

import java.io.Serializable;

/**
 * Response of getRuleContent: the charge rules as HTML.
 */
public class RechargeStandardBean implements Serializable {
    private String ruleContent;

    public String getRuleContent() {
        return ruleContent;
    }

    public void setRuleContent(String ruleContent) {
        this.ruleContent = ruleContent;
    }
}
