/*
 * The result of an Alipay payment, read from the map that PayTask.payV2 returns: resultStatus
 * ("9000" = paid) and result (the signed reply to verify).
 */
package com.zalvemex.shi_niu.ui.cloud;

import java.util.Map;

public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
