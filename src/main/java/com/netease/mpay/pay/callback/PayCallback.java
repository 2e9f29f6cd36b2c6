/*
 * Receives the outcomes of a payment flow: the final result with error info, user id, real-name
 * flag and follow-up action, a chosen pay channel, or a failure reason.
 */
package com.netease.mpay.pay.callback;

import androidx.annotation.NonNull;

import com.netease.mpay.pay.activity.BasePayActivity;
import com.netease.mpay.server.response.OrderInit;
import com.netease.mpay.task.base.TaskCallback;

public interface PayCallback {

    void onPayResult(TaskCallback.ErrorInfo error, String uid, boolean needRealName, BasePayActivity.ActionCallback actionCallback);

    void onChannelSelected(@NonNull OrderInit.PayChannel channel);

    void onPayError(String reason);
}
