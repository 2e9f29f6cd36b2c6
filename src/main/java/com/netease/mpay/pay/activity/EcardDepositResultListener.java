/*
 * Reacts to the choice made in the e-card error dialog. Retry, cancel and error each only toast
 * the failure message on the page. Logout alone ends the flow, sending result code 3 with
 * USER_LOGOUT and that message.
 */
package com.netease.mpay.pay.activity;

import com.netease.mpay.PaymentResult;

class EcardDepositResultListener implements BasePayActivity.ActionCallback {
    final EcardDepositCallback callback;
    final String message;

    public EcardDepositResultListener(EcardDepositCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void onRetry() {
        EcardDepositActivity.showMessage(callback.outer, message);
    }

    @Override
    public void onCancel() {
        EcardDepositActivity.showInfo(callback.outer, message);
    }

    @Override
    public void onError() {
        EcardDepositActivity.showError(callback.outer, message);
    }

    @Override
    public void onLogout() {
        EcardDepositCallback.dispatchResult(callback, 3, PaymentResult.USER_LOGOUT, message, null);
    }
};
