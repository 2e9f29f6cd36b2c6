package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;

// The handler of one deep-link route: acts on the link's url from the current activity
public interface MaterialActionHandler {
    void handleUrl(Activity activity, String url);
}
