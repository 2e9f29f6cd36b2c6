/*
 * Turns the e-card deposit task's reply into a result page on EcardDepositActivity. Both accepted
 * and rejected replies open the pay result page through notifyResult, while task errors go to the
 * page's retry handling with an EcardDepositResultListener.
 */
package com.netease.mpay.pay.activity;

import android.text.TextUtils;

import com.netease.mpay.PaymentResult;
import com.netease.mpay.intent.PayResultIntent;
import com.netease.mpay.intent.PrepayIntent;
import com.netease.mpay.server.response.CodeResp;
import com.netease.mpay.task.base.TaskCallback;

class EcardDepositCallback implements TaskCallback<CodeResp> {
    final EcardDepositActivity outer;

    public EcardDepositCallback(EcardDepositActivity outer) {
        this.outer = outer;
    }

    /**
     * Every outcome carries the channel key ecard; the balance is null except on success.
     */
    private void notifyResult(int resultCode, PaymentResult paymentResult, String message, Integer balance) {
        outer.openPayResult(new PayResultIntent((PrepayIntent) EcardDepositActivity.getIntentData(outer))
                .setResult(resultCode, paymentResult, message)
                .setChannelKey("ecard")
                .setDepositBalance(balance)
        );
    }

    @Override
    public void onFailure(ErrorInfo error, String message) {
        outer.handleErrorWithRetry(error, message, false, new EcardDepositResultListener(this, message));
    }

    public static void dispatchResult(EcardDepositCallback callback, int resultCode, PaymentResult paymentResult, String message, Integer balance) {
        callback.notifyResult(resultCode, paymentResult, message, balance);
    }

    @Override
    public void onSuccess(CodeResp result) {
        // Any one of four checks marks a failure: a null reply, success false, a negative code or
        // an empty message. Example: success true, code 500 and a non-empty message give result 0
        // with 500 as the deposit balance; code -1 gives result 1 with no balance.
        if (result == null || !result.success || result.code < 0 || TextUtils.isEmpty(result.message)) {
            notifyResult(1, PaymentResult.PAY_CHANNEL_ERROR, null, null);
        } else {
            notifyResult(0, PaymentResult.SUCCESS, null, result.code);
        }
    }
};
