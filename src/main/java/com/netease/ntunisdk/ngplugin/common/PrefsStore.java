/*
 * Wraps a private-mode SharedPreferences file named by the constructor argument and opened through
 * the application context from AppContextProvider.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

@SuppressLint({"ApplySharedPref"})
public final class PrefsStore {
    public static final HashMap instances = new HashMap<>();
    public final SharedPreferences preferences;

    public PrefsStore(String prefsName) {
        this.preferences = AppContextProvider.getAppContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

}
