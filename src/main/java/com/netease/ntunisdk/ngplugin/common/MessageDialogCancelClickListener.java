/*
 * Click listener that closes the MessageDialog it was built with.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

public final class MessageDialogCancelClickListener implements View.OnClickListener {
    public final MessageDialog dialog;

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException when builder is null, so dismiss then never runs.
        this.dialog.builder.getClass();
        this.dialog.dismiss();
    }

    public MessageDialogCancelClickListener(MessageDialog messageDialog) {
        this.dialog = messageDialog;
    }
}
