/*
 * Handles the two buttons of a message dialog shown over PersonalPurseGetMoneyActivity. Both close
 * the dialog if it is still attached. The negative button also starts AliPayUtil.openAuthScheme
 * with the activity's stored activity reference and callback.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.activity.PersonalPurseGetMoneyActivity;

public final class PurseGetMoneyDialogListener implements MessageDialogFragment.DialogActionListener {
    public final PersonalPurseGetMoneyActivity activity;
    public final MessageDialogFragment dialog;

    public PurseGetMoneyDialogListener(PersonalPurseGetMoneyActivity personalPurseGetMoneyActivity, MessageDialogFragment dialogFragment) {
        this.activity = personalPurseGetMoneyActivity;
        this.dialog = dialogFragment;
    }

    @Override
    public final void onNegativeClick() {
        MessageDialogFragment dialogFragment = this.dialog;
        // isAdded skips dismissing a fragment that is no longer attached, and
        // dismissAllowingStateLoss lets the dismiss run even after the activity state has been
        // saved.
        if (dialogFragment.isAdded()) {
            dialogFragment.dismissAllowingStateLoss();
        }
        // Runs after the dismiss, whether or not the dialog was still showing.
        com.netease.kol.util.AliPayUtil.openAuthScheme(this.activity.activityCopy, this.activity.aliCallback);
    }

    @Override
    public final void onPositiveClick() {
        MessageDialogFragment dialogFragment = this.dialog;
        if (dialogFragment.isAdded()) {
            dialogFragment.dismissAllowingStateLoss();
        }
    }
}
