// Stand-in for the Alipay payment SDK (not on any registry): no payment is made; payV2 answers
// "cancelled by the user" unless a test's own call set the next result.
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String STATUS_SUCCESS = "9000";
    private static final String STATUS_FAILED = "4000";
    private static final String STATUS_CANCELLED = "6001";

    private static String nextResultStatus;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Makes the next payV2 call, and only that one, answer with this resultStatus (e.g. "9000").
     */
    public static synchronized void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    private static synchronized String takeNextResultStatus() {
        String status = nextResultStatus;
        nextResultStatus = null;
        return status;
    }

    /**
     * Runs the payment for the signed order string and returns resultStatus, result and memo.
     * Without a test's status: an empty order gives "4000", otherwise the user cancels ("6001").
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // The real Alipay PayTask opens Alipay's payment screen and blocks until the user leaves
        // it; this stub shows nothing, returns at once and ignores showPayLoading.
        String status = takeNextResultStatus();
        if (status == null) {
            status = TextUtils.isEmpty(orderInfo) || activity == null ? STATUS_FAILED : STATUS_CANCELLED;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", STATUS_SUCCESS.equals(status)
                ? "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}" : "");
        result.put("memo", memoFor(status));
        return result;
    }

    private static String memoFor(String status) {
        switch (status) {
            case STATUS_SUCCESS:
                return "";
            case STATUS_CANCELLED:
                return "用户中途取消";
            case STATUS_FAILED:
                return "订单支付失败";
            default:
                return "";
        }
    }
}
