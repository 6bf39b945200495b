// Stand-in for the Alipay SDK PayTask (billing service): nothing is ever paid, the answer is always unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Never succeeds: resultStatus is 6001 (not paid), never 9000. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成：本机无法使用支付宝");
        result.put("result", "");
        return result;
    }
}
