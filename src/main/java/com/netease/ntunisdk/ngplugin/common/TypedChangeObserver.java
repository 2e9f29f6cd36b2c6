/*
 * One observer class serves two activities, chosen by kind. Kind 0 treats the target as the purse
 * withdrawal screen and shows a notice dialog when the value is 1. Any other kind treats the
 * target as the splash screen and sets its community-tab flag.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.Observer;

import com.netease.kol.activity.PersonalPurseGetMoneyActivity;
import com.netease.kol.activity.SplashActivity;

public final class TypedChangeObserver implements Observer {
    public final BaseActivity2 target;
    public final int kind;

    public TypedChangeObserver(BaseActivity2 baseActivity2, int type) {
        this.kind = type;
        this.target = baseActivity2;
    }

    @Override
    public final void onChanged(Object value) {
        // The target is cast according to kind, so a target of the wrong class throws
        // ClassCastException.
        switch (kind) {
            case 0:
                PersonalPurseGetMoneyActivity purseGetMoneyActivity = (PersonalPurseGetMoneyActivity)target;
                Integer data = (Integer)value;
                if (data != null && data == 1) {
                    new NoticeDialog(purseGetMoneyActivity.thisActivity,"提现申请提交成功！", "提现申请已提交，请耐心等待审核", true,new PurseGetMoneyFinishCallback(purseGetMoneyActivity)).show();
                    return;
                } else {
                    return;
                }
            default:
                SplashActivity mainActivity = (SplashActivity)target;
                String enable = (String)value;
                // Only the exact string "1" sets the flag; null or any other value clears it.
                mainActivity.hasCommunityTab = "1".equals(enable);
                return;
        }
    }
}
