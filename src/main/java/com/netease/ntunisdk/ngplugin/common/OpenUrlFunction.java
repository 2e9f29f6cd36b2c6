/*
 * Opens WebActivity2 from the held activity, passing the given string as the "url" extra with
 * "key_enable" set to false, and returns null.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.jvm.functions.Function1;

import android.content.Intent;

import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.WebActivity2;

public final class OpenUrlFunction implements Function1 {
    public final ConfigurationSendActivity activity;

    public OpenUrlFunction(ConfigurationSendActivity configurationSendActivity) {
        this.activity = configurationSendActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // value must be a String, or the cast throws ClassCastException.
        String url = (String) value;
        Intent intent = new Intent(activity, WebActivity2.class);
        intent.putExtra("url", url);
        intent.putExtra("key_enable", false);
        activity.startActivity(intent);
        return null;
    }
}
