/*
 * Receives LiveData values for one of two screens, chosen by mode. Mode 0 casts the activity to
 * LevelPowerActivity and passes any non-null Integer to Logger3.log. Any other mode casts it to
 * PersonalInformationActivity and stores a non-null UserGetInfo on ThirdAuthPlatform.INSTANCE. It
 * then either finishes the screen or shows a ConfirmDialogFragment whose listener is a
 * PersonalInformationCallback. The activity passed in must match the mode, or the cast in
 * onChanged throws.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.netease.kol.vo.ThirdAuthPlatform;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.PersonalInformationActivity;
import com.netease.kol.vo.UserGetInfo;
import com.netease.kolcommon.base.BaseGlobalActivity;

public final class ActivityDataObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0 for the level screen, any other value for the personal
     * information screen.
     */
    public final int mode;

    public final BaseGlobalActivity activity;

    public ActivityDataObserver(BaseGlobalActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                LevelPowerActivity levelPowerActivity = (LevelPowerActivity) this.activity;
                Integer num = (Integer) value;
                levelPowerActivity.getClass();
                // A null Integer is ignored and nothing is logged.
                if (num != null) {
                    Logger3.log("data=%s", num);
                    num.intValue();
                    return;
                }
                return;
            default:
                PersonalInformationActivity personalInformationActivity = (PersonalInformationActivity) this.activity;
                UserGetInfo userGetInfo = (UserGetInfo) value;
                personalInformationActivity.getClass();
                // Info is stored only when present; a null value skips this and falls through to
                // the dialog checks below.
                if (userGetInfo != null) {
                    ThirdAuthPlatform.INSTANCE.setUserInfo(userGetInfo);
                }
                // The screen finishes at once only when the info is non-null, realname is
                // non-empty and mediaAccountCount is at least 1. For example, a set realname with
                // mediaAccountCount 0 goes on to the dialog path.
                if (userGetInfo != null && !TextUtils.isEmpty(userGetInfo.realname) && userGetInfo.mediaAccountCount > 0) {
                    personalInformationActivity.finish();
                    return;
                }
                // A non-null confirmDialog means the dialog was already created, so a later change
                // finishes the screen instead of showing a second dialog.
                if (personalInformationActivity.confirmDialog != null) {
                    personalInformationActivity.finish();
                    return;
                }
                // The fragment is stored on the activity before it is shown, so the null check
                // above sees it on the next change. The tag not_save identifies it in the fragment
                // manager.
                ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                personalInformationActivity.confirmDialog = confirmDialogFragment;
                confirmDialogFragment.listener = new PersonalInformationCallback(personalInformationActivity);
                confirmDialogFragment.show(personalInformationActivity.getSupportFragmentManager(), "not_save");
                return;
        }
    }
}
