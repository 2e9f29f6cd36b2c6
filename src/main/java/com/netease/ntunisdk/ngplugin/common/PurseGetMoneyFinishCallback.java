/*
 * Closes the PersonalPurseGetMoneyActivity passed in at construction when the notice dialog's
 * confirm action fires, by calling finish on it.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.activity.PersonalPurseGetMoneyActivity;

public final class PurseGetMoneyFinishCallback implements NoticeDialog.ConfirmListener {

    public final PersonalPurseGetMoneyActivity activity;

    public PurseGetMoneyFinishCallback(PersonalPurseGetMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        this.activity.finish();
    }
}
