package com.obdafen.paylib.bean;

import java.util.Map;

/**
 * The result map that Alipay's pay call answers: resultStatus ("9000" = paid) and the signed result text.
 */
public class AliPayResultBean {
    private String resultStatus;
    private String result;

    public AliPayResultBean(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
