/*
 * Confirm-button listener for the login failure alert; it hands the reason captured at
 * construction to the login callback's onFinish.
 */
package com.netease.mpay;

import android.content.DialogInterface;

class ConfirmMessageClickListener implements DialogInterface.OnClickListener {

    final AasCheckCallback aasCheck;
    final String message;

    public ConfirmMessageClickListener(AasCheckCallback aasCheck, String message) {
        this.aasCheck = aasCheck;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        aasCheck.retryCallback.callback.onFinish(message);
    }
}
