/*
 * Handles the reply to a single order-status query started from the result page's refresh action,
 * and passes it to the flow controller that owns that page.
 */
package com.netease.mpay.pay.signpay;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.server.response.StatusResponse;
import com.netease.mpay.task.base.TaskCallback;

class PayResultCallback implements TaskCallback<StatusResponse> {
    final ResultActionListener listener;

    public PayResultCallback(ResultActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(ErrorInfo error, String message) {
        listener.holder.flowController.payBase.toast(message);
    }

    @Override
    public void onSuccess(StatusResponse response) {
        // A false return means no result page could be chosen: the response was null, or neither
        // locked nor successful. The current page stays as it is and only the sign_pay_unknown
        // string is toasted.
        if(!listener.holder.flowController.handlePayResult(response)){
            SignPayBase2 payBase = listener.holder.flowController.payBase;
            payBase.toast(PluginHelper.getString(payBase.activity, R.string.netease_mpay__sign_pay_unknown));
        }
    }
}
