/*
 * Receives a channel's payment outcomes for CheckStandActivity: results go to the host's result
 * screen, except unsuccessful "epay" and "ecard" results, which are posted to run handlePayResult
 * when the activity resumes; install failures and channel results go to the host's handlers.
 */
package com.netease.mpay.pay.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.PaymentResult;
import com.netease.mpay.pay.PayStatusUtils;
import com.netease.mpay.server.response.OrderInit;

class OneStepCallback implements BasePayActivity.ChannelCallback {

    final CheckStandActivity host;
    final OrderInit.PayChannel channel;

    public OneStepCallback(CheckStandActivity host, OrderInit.PayChannel channel) {
        this.host = host;
        this.channel = channel;
    }

    @Override
    public void onPayResult(int resultCode, @Nullable PaymentResult result, @Nullable String message) {
        Logger2.log("OneStepPayChannelCallback... " + resultCode + " " + message);
        boolean delay = false;
        // Example: a failed "ecard" result is deferred, while a failed "alipay" result opens the
        // result screen at once; the deferred path keeps only the message.
        if (!PayStatusUtils.isSuccessCode(resultCode)) {
            delay = "epay".equals(channel.type) || "ecard".equals(channel.type);
        }
        if (delay) {
            // unsuccessful epay/ecard results are handled once the activity resumes
            CheckStandActivity.getEcardController(host).postOnResume(new OneStepCallbackRunnable(this, message));
        } else {
            CheckStandActivity.startPayResultOf(host, resultCode, result, message, channel);
        }
    }

    @Override
    public void onFailure(String message) {
        CheckStandActivity.handleNotInstalledOf(host, message, channel);
    }

    @Override
    public void onChannelResult(@Nullable String message, @NonNull OrderInit.PayChannel channel) {
        CheckStandActivity.handleResult(host, message, channel);
    }
}
