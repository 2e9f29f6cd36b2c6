/*
 * Handles a tap on the personalised-recommendation setting of ConfigurationSendActivity: it
 * records the click, turns recommendations on through the view model when the switch is off, and
 * otherwise shows PersonalRecommendDialog with a PermissionRequestAction for that activity.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.functions.Function0;

import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.view.dialog.PersonalRecommendDialog;
import com.netease.kolcommon.usage.KolUsage;

public final class PersonalRecommendClickListener implements Function0 {
    public final ConfigurationSendActivity activity;

    public PersonalRecommendClickListener(ConfigurationSendActivity configurationSendActivity) {
        this.activity = configurationSendActivity;
    }

    @Override
    public final Object invoke() {
        ConfigurationSendActivity configurationSendActivity = this.activity;
        // The getClass() result is unused; the call throws NullPointerException if activity is
        // null.
        configurationSendActivity.getClass();
        KolUsage.trackButtonClick("个性化推荐", "personalized_recommendation", "setting", null);
        if (!configurationSendActivity.binding.recommendSwitch.isChecked()) {
            configurationSendActivity.mineViewModel.switchPersonaliseRecommend(true);
        } else {
            PersonalRecommendDialog personalRecommendDialog = new PersonalRecommendDialog(configurationSendActivity, new PermissionRequestAction(configurationSendActivity, 0));
            personalRecommendDialog.show();
        }
        // Returns Boolean.FALSE on both paths.
        return Boolean.FALSE;
    }
}
