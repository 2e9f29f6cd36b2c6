/*
 * Stores an encoded config in a SharedPreferences file kept apart for each appId and channel pair.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesStore {
    /**
     * Every file name starts with this prefix; the appId and channel part is added in
     * getPreferences.
     */
    public static final String prefsNamePrefix = Logger2.encodeBase64("com.netease.mcount.netease_mcount");
    public final String appId;
    public final String channel;
    public final Context context;

    static {
        Logger2.encodeBase64("common");
    }

    public PreferencesStore(Context context, String appId, String channel) {
        this.context = context;
        this.appId = appId;
        this.channel = channel;
    }

    public static final class PrefKeys {
        public static final String VERSION_KEY = Logger2.encodeBase64("version");
        public static final String CONFIG_KEY = Logger2.encodeBase64("config_key");
        public static final String TRANSACTION_ID_SUFFIX_KEY;

        static {
            Logger2.encodeBase64("last_upload_client_info_time_key");
            TRANSACTION_ID_SUFFIX_KEY = Logger2.encodeBase64("last_transaction_id_suffix");
        }
    }

    public final SharedPreferences getPreferences() {
        // The file name is the prefix plus the encoded underscore-join of appId and channel, so
        // two stores with the same pair share one file.
        return this.context.getSharedPreferences(prefsNamePrefix + Logger2.encodeBase64(Logger2.joinWithUnderscore(this.appId, this.channel)), Context.MODE_PRIVATE);
    }

    public final void saveConfig(String config) {
        SharedPreferences.Editor edit = getPreferences().edit();
        // Version 3 is written beside the config so a reader can tell which format the stored
        // value uses.
        edit.putInt(PrefKeys.VERSION_KEY, 3);
        edit.putString(PrefKeys.CONFIG_KEY, Logger2.encodeBase64(config));
        // apply commits to memory at once and writes to disk asynchronously, so no write error is
        // reported here.
        edit.apply();
    }
}
