/*
 * Handles a click in a MessageDialog: it runs the confirm callback when a listener was supplied
 * and then dismisses the dialog.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final MessageDialog dialog;
    public final MessageDialog.ConfirmListener listener;

    public DialogClickListener(MessageDialog messageDialog, MessageDialog.ConfirmListener confirmListener) {
        this.dialog = messageDialog;
        this.listener = confirmListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MessageDialog.ConfirmListener confirmListener = this.listener;
        MessageDialog messageDialog = this.dialog;
        // The null test uses the listener passed to the constructor, but the callback actually
        // invoked is builder.confirmListener.
        if (confirmListener != null) {
            messageDialog.builder.confirmListener.onConfirm();
        }
        // getClass null-checks builder before the dialog is dismissed.
        messageDialog.builder.getClass();
        messageDialog.dismiss();
    }
}
