/*
 * Copies process-wide settings held in static fields of GlobalConfig and ServerConfig into a
 * Bundle and writes them back later. Save state goes through saveConstants, which also stores a
 * marker flag. On recreation, hasSavedConstants checks that flag and restoreConstants overwrites
 * the statics and may reapply the locale. restoreConstants does not check the marker itself, so
 * callers should test hasSavedConstants first.
 */
package com.netease.mpay;

import android.app.Activity;
import android.os.Bundle;

public class SavedConstantsUtil {

    // keys for restoration of constants
    private static final String SAVED_CONSTANTS_KEY = "consts0";
    /**
     * The key strings only need to be distinct and identical between save and restore; changing
     * one orphans previously saved values.
     */
    private static final String CONFIG_DEBUG_ENABLED_KEY = "consts1";
    private static final String CONFIG_PLUGIN_INSTALLED_KEY = "consts2";
    private static final String CONFIG_ENCODED_KEY = "consts3";
    private static final String CONFIG_SERVER_MODE_KEY = "const4";

    private static final String CONFIG_SERVER_URL_KEY = "const6";
    private static final String CONFIG_QUEUE_URL_KEY = "const7";
    private static final String CONFIG_SERVER_URL_IPV6_KEY = "const8";
    private static final String CONFIG_QUEUE_URL_IPV6_KEY = "const9";
    private static final String CONFIG_LOCALE_MODE_KEY = "consts10";

    public static void saveConstants(Bundle out) {
        // This marker is what hasSavedConstants looks for, so it separates bundles written here
        // from any other bundle.
        out.putBoolean(SAVED_CONSTANTS_KEY, true);
        out.putBoolean(CONFIG_DEBUG_ENABLED_KEY, GlobalConfig.debugEnabled);
        out.putBoolean(CONFIG_PLUGIN_INSTALLED_KEY, GlobalConfig.pluginFlagThree);
        out.putString(CONFIG_ENCODED_KEY, GlobalConfig.encodedConfigValue);
        out.putInt(CONFIG_SERVER_MODE_KEY, GlobalConfig.getServerMode());
        out.putString(CONFIG_SERVER_URL_KEY, ServerConfig.serviceUrl);
        out.putString(CONFIG_QUEUE_URL_KEY, ServerConfig.queueUrl);
        out.putString(CONFIG_SERVER_URL_IPV6_KEY, ServerConfig.serviceUrlIpv6);
        out.putString(CONFIG_QUEUE_URL_IPV6_KEY, ServerConfig.queueUrlIpv6);
        // -1 stands for a null environment; restore reads it back and skips the locale step.
        out.putInt(CONFIG_LOCALE_MODE_KEY, null == GlobalConfig.environment ? -1 : GlobalConfig.environment.getMode());
    }

    /**
     * A null bundle, or one saved without the marker, yields false.
     */
    public static boolean hasSavedConstants(Bundle state) {
        if (null == state) {
            return false;
        }
        return state.getBoolean(SAVED_CONSTANTS_KEY, false);
    }

    /**
     * Returns false only for a null bundle; any other bundle overwrites the statics, with missing
     * keys taking their defaults.
     */
    public static boolean restoreConstants(Activity activity, Bundle state) {
        if (null == state) {
            return false;
        }
        GlobalConfig.debugEnabled = state.getBoolean(CONFIG_DEBUG_ENABLED_KEY, false);
        GlobalConfig.pluginFlagThree = state.getBoolean(CONFIG_PLUGIN_INSTALLED_KEY, false);
        String encodedConfigValue = state.getString(CONFIG_ENCODED_KEY);
        // A missing encoded string keeps the current value instead of replacing it with null.
        GlobalConfig.encodedConfigValue = null == encodedConfigValue ? GlobalConfig.encodedConfigValue : encodedConfigValue;
        GlobalConfig.setServerMode(state.getInt(CONFIG_SERVER_MODE_KEY, 0));
        // Unlike the encoded value, these URLs are assigned even when absent, which leaves them
        // null.
        ServerConfig.serviceUrl = state.getString(CONFIG_SERVER_URL_KEY);
        ServerConfig.queueUrl = state.getString(CONFIG_QUEUE_URL_KEY);
        ServerConfig.serviceUrlIpv6 = state.getString(CONFIG_SERVER_URL_IPV6_KEY);
        ServerConfig.queueUrlIpv6 = state.getString(CONFIG_QUEUE_URL_IPV6_KEY);
        int localeMode = state.getInt(CONFIG_LOCALE_MODE_KEY, -1);
        // For example, a saved mode of 2 sets environment to forMode(2) and applies its locale to
        // the activity, while a saved -1 leaves environment untouched.
        if (-1 != localeMode) {
            GlobalConfig.environment = LocaleConfig.forMode(localeMode);
            GlobalConfig.environment.applyLocale(activity);
        }
        return true;
    }
}
