/*
 * LiveData observer for withdrawal results. When a result carries a message, it shows that message
 * as a toast and then opens a fixed notice dialog on the owning activity.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.Observer;

import com.netease.kol.activity.PersonalPurseGetMoneyActivity;
import com.netease.kolcommon.bean.APIResponse;

public final class WithdrawResultObserver implements Observer {
    public final PersonalPurseGetMoneyActivity activity;
    public WithdrawResultObserver(PersonalPurseGetMoneyActivity personalPurseGetMoneyActivity) {
        activity = personalPurseGetMoneyActivity;
    }

    @Override
    public final void onChanged(Object value) {
        APIResponse.APIResponseState state = (APIResponse.APIResponseState) value;
        PersonalPurseGetMoneyActivity activity = this.activity;

        // Throws a NullPointerException at this point if no activity was supplied.
        activity.getClass();
        // Only a non-null state with a non-null message reaches the UI; any other value is
        // ignored.
        if (state != null && state.getMsg() != null) {
            SourceBuffers.showToastWithIcon(state.getMsg(), 1);
            // The dialog uses fixed title and body text whatever the message, and it is built on
            // the activity's own context.
            new NoticeDialog(activity.thisActivity, "提现失败！", "系统维护，请稍后再试", false, new NoOpListener()).show();
        }
    }
}
