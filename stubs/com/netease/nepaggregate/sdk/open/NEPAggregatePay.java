// Stand-in for the aggregate pay SDK com.netease.nepaggregate.sdk.open.NEPAggregatePay (external
// SDK, served by no registry). No UnionPay app exists here, so unionPay answers unpaid: the callback
// gets, on the main thread, a CANCEL result, as when the user backs out of the pay app.
package com.netease.nepaggregate.sdk.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class NEPAggregatePay {
    private final Activity activity;

    public NEPAggregatePay(Activity activity) {
        this.activity = activity;
    }

    public void unionPay(String payData, final NEPAggregatePayCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(new NEPAggregatePayResult(NEPAggregatePayResult.PayCode.CANCEL));
            }
        });
    }
}
