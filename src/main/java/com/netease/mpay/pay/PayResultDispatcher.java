/*
 * Finishes the payment activity with a PayResultData holding a return code, a PaymentResult and
 * optional order number and flags. The notify methods fix the pairs: success 0, channel failure 1,
 * unknown channel 2, logout 3, cancel 4. dispatchWithFlags uses the runtime type of intentData to
 * decide what channel data to attach, whether to send channel analytics and whether to call a
 * PaymentCallback.
 */
package com.netease.mpay.pay;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.mpay.PaymentCallback;
import com.netease.mpay.PaymentResult;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.PayIntent;
import com.netease.mpay.intent.PayResultData;
import com.netease.mpay.intent.PayResultIntent;
import com.netease.mpay.intent.SignPayIntent;
import com.netease.mpay.server.response.OrderInit;
import com.netease.mpay.widget.AnalyticsReporter;

public class PayResultDispatcher {
    private Activity activity;
    private IntentData intentData;

    public PayResultDispatcher(Activity activity, IntentData intentData) {
        this.activity = activity;
        this.intentData = intentData;
    }

    public void notifySuccess(PayResultData.PayDestination destination) {
        dispatch(destination, 0, PaymentResult.SUCCESS, null);
    }

    public void notifyChannelFailure(PayResultData.PayDestination destination, String orderNo) {
        dispatch(destination, 1, PaymentResult.PAY_CHANNEL_ERROR, orderNo);
    }

    public void notifyCancel(PayResultData.PayDestination destination) {
        dispatch(destination, 4, PaymentResult.USER_CANCEL, null);
    }

    public void notifyUnknownChannel(PayResultData.PayDestination destination) {
        dispatch(destination, 2, PaymentResult.PAY_CHANNEL_UNKNOWN, null);
    }

    /**
     * Plain dispatch leaves both needRepay and fatalFailure false.
     */
    public void dispatch(PayResultData.PayDestination destination, int retCode, PaymentResult paymentResult, String orderNo) {
        dispatchWithFlags(destination, retCode, paymentResult, orderNo, false, false);
    }

    /**
     * Same code and result as notifyChannelFailure, but marks the failure as fatal.
     */
    public void notifyChannelError(PayResultData.PayDestination destination, String orderNo) {
        dispatchWithFlags(destination, 1, PaymentResult.PAY_CHANNEL_ERROR, orderNo, false, true);
    }

    public void notifyLogout(PayResultData.PayDestination destination, String orderNo) {
        dispatch(destination, 3, PaymentResult.USER_LOGOUT, orderNo);
    }


    /**
     * A PayIntent supplies its channel and triggers analytics. A SignPayIntent supplies only a
     * callback, with no channel. A PayResultIntent yields a fresh PayChannel with just type set
     * from channelKey. Any other intent gets neither. The result is sent to the activity before
     * the callback runs.
     */
    public void dispatchWithFlags(PayResultData.PayDestination destination, int retCode, PaymentResult paymentResult, String orderNo, boolean needRepay, boolean fatalFailure) {
        OrderInit.PayChannel payChannel = null;
        PaymentCallback paymentCallback = null;
        if (intentData instanceof PayIntent) {
            payChannel = ((PayIntent) intentData).payChannel;
            if (paymentResult != null) {
                reportChannelResult(payChannel, paymentResult);
            }
        } else if (intentData instanceof SignPayIntent) {
            paymentCallback = ((SignPayIntent) intentData).callback;
        } else if (intentData instanceof PayResultIntent) {
            payChannel = new OrderInit.PayChannel();
            payChannel.type = ((PayResultIntent) intentData).channelKey;
        }
        new PayResultData(destination, retCode, paymentResult, orderNo, payChannel, needRepay, fatalFailure).finishWithResult(activity);
        // Only a SignPayIntent sets paymentCallback, so other intents skip this step.
        if (paymentCallback != null) {
            paymentCallback.onFinish(retCode, paymentResult);
        }
    }

    /**
     * Only the four listed channel types are reported, and a null or empty type returns early.
     * SUCCESS reports "success", PAY_CHANNEL_UNKNOWN reports "unknown", and every other result
     * reports "fail" with its enum ordinal and name. For example, USER_CANCEL on "weixinpay"
     * reports "fail" and "USER_CANCEL".
     */
    private void reportChannelResult(@NonNull OrderInit.PayChannel payChannel, @NonNull PaymentResult paymentResult) {
        String type = payChannel.type;
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "bankcard":
            case "huabei":
            case "tenpay":
            case "weixinpay":
                if (PaymentResult.SUCCESS == paymentResult) {
                    AnalyticsReporter.reportAppFinish(activity, type, "success");
                } else {
                    AnalyticsReporter.reportAppFinish(activity, type, PaymentResult.PAY_CHANNEL_UNKNOWN == paymentResult ? "unknown" : "fail", paymentResult.ordinal(), paymentResult.name());
                }
                break;
            default:
                break;
        }
    }
}
