/*
 * Preferences store for extra data whose file name is a fixed resource prefix plus a digest of the
 * store key; a static helper moves an older fixed-name file to that name before first use.
 */
package com.netease.mpay.storage;

import android.content.Context;

import com.netease.mpay.GlobalConfig;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;

public class ExtraPrefs extends SharedPrefsStore {

    public static void initExtraPrefs(Context context, String key) {
        // The sandbox file name is used when GlobalConfig.pluginFlagThree is set. Run this before
        // the new file is first written, since migration is skipped once it exists.
        String legacyKey = PluginHelper.getString(context,
                GlobalConfig.pluginFlagThree ? R.string.netease_mpay__extra_shared_preference_file_key_sandbox
                        : R.string.netease_mpay__extra_shared_preference_file_key);
        migrateLegacyPrefs(context, key, R.string.netease_mpay__extra_shared_preference_file_key_prefix, legacyKey);
    }

    public ExtraPrefs(Context context, String key) {
        super(context, key, R.string.netease_mpay__extra_shared_preference_file_key_prefix);
    }

}
