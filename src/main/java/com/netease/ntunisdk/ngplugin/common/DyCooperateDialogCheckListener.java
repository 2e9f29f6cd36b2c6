/*
 * Listens for checked-state changes and calls the dialog's updateSubmitState on every change,
 * whether the button was checked or cleared.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.widget.CompoundButton;

import com.netease.kol.view.dialog.DyCooperateDialog;

public final class DyCooperateDialogCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final DyCooperateDialog dialog;

    public DyCooperateDialogCheckListener(DyCooperateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dialog.updateSubmitState();
    }

}
