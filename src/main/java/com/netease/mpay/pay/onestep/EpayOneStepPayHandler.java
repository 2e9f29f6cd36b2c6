/*
 * Runs an Epay password-free payment from an order description string, which is parsed into
 * OrderInfoResp. When the order's device id source is urs, the URS device id is first fetched
 * asynchronously for this game and session and written into the order before EpayPayHandler opens
 * the payment. Any other source opens the payment at once. Every failure path reports through the
 * same callback, which is also handed to EpayPayHandler.
 */
package com.netease.mpay.pay.onestep;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.netease.mpay.Logger2;
import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.UrsDeviceIdCallback;
import com.netease.mpay.pay.EpayPayHandler;
import com.netease.mpay.server.response.OrderInfoResp;

public class EpayOneStepPayHandler {

    @NonNull
    private final Activity activity;
    @NonNull
    private final String gameId;

    @NonNull
    private final String sessionId;

    public EpayOneStepPayHandler(@NonNull Activity activity,
                                 @NonNull String gameId,
                                 @NonNull String sessionId) {

        this.activity = activity;
        this.gameId = gameId;
        this.sessionId = sessionId;
    }

    public void handleOneStepPay(@NonNull String device, @NonNull EpayPayHandler.Callback2 callback) {
        // If the order info cannot be parsed, the callback reports a failure and this returns.
        final OrderInfoResp orderInfo = OrderInfoResp.parse(device);
        if (orderInfo == null) {
            callback.onFailure();
            return;
        }

        // Any other source, including a missing one, keeps the device id that came with the order.
        if (!"urs".equals(orderInfo.deviceIdSource)) {
            final EpayPayHandler epayPayHandler = new EpayPayHandler(activity, callback);
            epayPayHandler.openPasswdFreePay(orderInfo);
            return;
        }

        MpaySdkManager.getInstance().getUrsDeviceId(activity, gameId, sessionId, new UrsDeviceIdCallback() {
            @Override
            public void onSuccess(String product, String id) {
                // Mutates the parsed order in place, which is why it is held as a final local that
                // this callback can reach.
                orderInfo.deviceId = id;
                final EpayPayHandler epayPayHandler = new EpayPayHandler(activity, callback);
                epayPayHandler.openPasswdFreePay(orderInfo);
            }

            @Override
            public void onFailure(int code, String message) {
                Logger2.log("EpayOneStepPayHandler: getUrsDeviceId onFailure: " + code + " " + message);
                callback.onFailure();
            }
        });
    }
}
