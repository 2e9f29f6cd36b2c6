// Stand-in for the Alipay SDK's pay task (com.alipay.sdk.app.PayTask), which no registry serves.
// No Alipay app or page is present to pay in, so every payment answers as a user who cancelled:
// resultStatus "6001", with the order string handed in left unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Blocks as the real call does until the user leaves the pay page: here at once, cancelled. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "cancelled");
        result.put("result", "");
        return result;
    }
}
