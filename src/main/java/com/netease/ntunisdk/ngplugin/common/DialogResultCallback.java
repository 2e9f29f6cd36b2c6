/*
 * Turns the result of a data request into dialog behaviour. On success, or on failure code 1500 or
 * 1501, it closes the dialog. On any other failure it keeps the dialog open and shows a toast
 * through the event manager reached from the holder.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Dialog;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public final class DialogResultCallback implements DataCallback<MetadataBufferDecoder> {
    public final EventManager.EventDialogCallback dialogCallback;
    public final Dialog dialog;

    public DialogResultCallback(EventManager.EventDialogCallback holder, Dialog dialog) {
        this.dialogCallback = holder;
        this.dialog = dialog;
    }

    @Override
    public final void deliver(@NonNull DataResult<MetadataBufferDecoder> result) {
        // A successful result closes the dialog and shows no message.
        if (result.success) {
            this.dialogCallback.eventManager.dismissDialog(this.dialog);
            return;
        }

        int code = result.code;

        switch (code) {
            // For these two codes a toast appears only when the message is non-empty, and the
            // dialog is closed either way.
            case 1500:
            case 1501: {
                if (!TextUtils.isEmpty(result.message)) {
                    this.dialogCallback.eventManager.dialogManager.showToast(this.dialogCallback.eventManager.activity, result.message);
                }
                this.dialogCallback.eventManager.dismissDialog(this.dialog);
                return;
            }
            default:
                break;
        }
        // Any other failure code leaves the dialog open and shows the toast without checking the
        // message for emptiness.
        this.dialogCallback.eventManager.dialogManager.showToast(this.dialogCallback.eventManager.activity, result.message);
    }
}
