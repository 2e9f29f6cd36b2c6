/*
 * Cancel-button listener for the net-test prompt that ends the login flow through the login
 * callback's onFinish.
 */
package com.netease.mpay;

import android.content.DialogInterface;

class ConfirmEmptyClickListener implements DialogInterface.OnClickListener {

    final AasCheckCallback aasCheck;

    public ConfirmEmptyClickListener(AasCheckCallback aasCheck) {
        this.aasCheck = aasCheck;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        aasCheck.retryCallback.callback.onFinish("");
    }
}
