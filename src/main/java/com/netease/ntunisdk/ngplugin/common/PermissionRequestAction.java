/*
 * Runs one of two deferred activity actions chosen by actionId and always returns null. Id 0 acts
 * through the configuration activity's view model. Every other id stores true under
 * key_file_read_permission and asks the web activity for image permissions with request code 1.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.util._ExtentionsKt;
import com.netease.kolcommon.base.BaseGlobalActivity;

import kotlin.jvm.functions.Function0;

public final class PermissionRequestAction implements Function0 {
    public final int actionId;
    public final BaseGlobalActivity activity;

    public PermissionRequestAction(BaseGlobalActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        BaseGlobalActivity baseGlobalActivity = this.activity;
        // actionId selects which activity's callback runs
        switch (actionId) {
            case 0:
                // PersonalRecommendDialog's confirm-close: the switch is turned off on the server,
                // and the answer's handler flips it on the page.
                ((ConfigurationSendActivity) baseGlobalActivity).mineViewModel.switchPersonaliseRecommend(false);
                return null;
            default:
                // Any id other than 0 needs a WebActivity here, and id 0 needs a
                // ConfigurationSendActivity; any other activity makes the cast throw
                // ClassCastException.
                WebActivity webActivity = (WebActivity) baseGlobalActivity;
                // The flag is written before the request is made, so it is stored whatever the
                // user answers.
                SettingsStore.kv.encode("key_file_read_permission", true);
                webActivity.requestPermissions(_ExtentionsKt.getImagePermissions(), 1);
                return null;
        }
    }
}
