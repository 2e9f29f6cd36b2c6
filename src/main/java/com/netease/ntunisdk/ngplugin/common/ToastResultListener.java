/*
 * Handles a toast result delivered through DataCallback. When the result failed, it shows the
 * result's message as a toast on the owner's event-manager activity through the dialog manager;
 * successful results are ignored.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

public final class ToastResultListener implements DataCallback<ToastResult> {

    public final EventManager.EventDialogCallback owner;

    public ToastResultListener(EventManager.EventDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void deliver(@NonNull DataResult<ToastResult> dataResult) {
        boolean success = dataResult.success;
        EventManager.EventDialogCallback owner = this.owner;
        if (!success) {
            DialogManager dialogManager = owner.eventManager.dialogManager;
            EventManager eventManager = owner.eventManager;
            dialogManager.showToast(eventManager.activity, dataResult.message);
        }
    }
}
