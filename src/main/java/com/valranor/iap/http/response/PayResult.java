/*
 * Copies two keys out of the payment result map. A null map or a missing key makes the matching
 * getter return null.
 */
package com.valranor.iap.http.response;

import java.util.Map;

/**
 * The result map of PayTask.payV2; resultStatus "9000" means paid.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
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
