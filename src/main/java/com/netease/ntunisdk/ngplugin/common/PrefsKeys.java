/*
 * Holds the preference file name and key names in encoded form, and reads one flag from that file.
 * hasNgTokenUpload opens the private preferences through getPreferences. It reads the token-upload
 * flag, logs the result and returns it. A missing context or preferences object counts as not
 * uploaded.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

public final class PrefsKeys {
    /**
     * Each name is stored encoded by Base64Utils, so the raw strings never appear as file or key
     * names.
     */
    public static final String prefsFileName = Base64Utils.encode("netease_push_manage_modules".getBytes());
    public static final String tokenKey = Base64Utils.encode("ng_token".getBytes());
    public static final String accountListKey = Base64Utils.encode("account_list".getBytes());
    public static final String tokenUploadKey = Base64Utils.encode("ng_token_upload".getBytes());

    public static boolean hasNgTokenUpload(Activity activity) {
        boolean uploaded;
        SharedPreferences preferences = getPreferences(activity);
        // A null activity makes getPreferences return null, and the result is then false.
        if (preferences != null) {
            uploaded = preferences.getBoolean(tokenUploadKey, false);
        } else {
            uploaded = false;
        }
        LogUtils.log("ConfirmStore", "hasNgTokenUpload = " + uploaded);
        return uploaded;
    }

    @Nullable
    public static SharedPreferences getPreferences(Context context) {
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
    }

    /**
     * Holds the mode value 0, the same value as Context.MODE_PRIVATE used by getPreferences.
     */
    public static final class PrefsMode {
        public static final int mode;

        static {
            // Touches the outer class so that its keys are initialized.
            Object obj = PrefsKeys.prefsFileName;
            mode = 0;
        }
    }
}
