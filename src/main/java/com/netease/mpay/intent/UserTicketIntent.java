/*
 * Request for a user ticket: it carries a CbgLoginRequest, saved into and rebuilt from the extras
 * by that class, and a UserTicketCallback kept as an id in the SDK manager's userTicketCallbacks
 * registry, with no sign-in callback in the base. Its handleResult replaces the base sign-in
 * handling and maps the screen's result onto the callback before finishing the activity.
 */
package com.netease.mpay.intent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.netease.mpay.MpayRouteManager;
import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.UserTicketCallback;

public class UserTicketIntent extends AuthIntent {

    public MpayRouteManager.CbgLoginRequest loginInfo;
    public long callbackId;
    public UserTicketCallback userTicketCallback;

    public UserTicketIntent(Intent intent) {
        super(intent);
        loginInfo = MpayRouteManager.CbgLoginRequest.fromIntent(intent);
        callbackId = IntentData.getLong(intent, ExtraKey.USER_TICKET_CALLBACK_ID);
        // An id of -1 means no ticket callback was sent.
        userTicketCallback = (callbackId == -1L) ? null : MpaySdkManager.getInstance().userTicketCallbacks.get(callbackId);
    }

    public UserTicketIntent(IntentData.CommonData commonData, UserTicketCallback userTicketCallback, MpayRouteManager.CbgLoginRequest loginInfo) {
        super(commonData, null, null, false);

        this.loginInfo = loginInfo;
        this.callbackId = userTicketCallback == null ? -1L : MpaySdkManager.getInstance().userTicketCallbacks.register(userTicketCallback);
        this.userTicketCallback = userTicketCallback;
    }

    @Override
    public void putExtras(@NonNull Bundle arguments) {
        if (loginInfo != null) {
            loginInfo.saveToBundle(arguments);
        }
        if (callbackId != -1L) {
            arguments.putLong(ExtraKey.USER_TICKET_CALLBACK_ID.getKey(), callbackId);
        }
    }

    @Override
    public void handleResult(Activity activity, ActivityResult2 result) {
        if (userTicketCallback != null) {
            if (result instanceof UserTicketResult) {
                userTicketCallback.onSuccess(((UserTicketResult) result).userTicket);
            } else {
                // Closing or finishing without a ticket counts as a user cancel with code 4; a
                // re-login result passes its own reason with code 3, and any other result gets
                // code 3 with UNKNOWN_ERROR.
                if (result instanceof CloseResult || result instanceof FinishResult) {
                    userTicketCallback.onFailure(4, "USER_CANCEL");
                } else if (result instanceof ReLoginResult) {
                    final ReLoginResult reLoginResult = (ReLoginResult) result;
                    userTicketCallback.onFailure(3, reLoginResult.reason);
                } else {
                    userTicketCallback.onFailure(3, "UNKNOWN_ERROR");
                }
            }
        }
        // Runs even when there is no callback, so the activity finishes on every path.
        result.finishWithResult(activity);
    }
}
