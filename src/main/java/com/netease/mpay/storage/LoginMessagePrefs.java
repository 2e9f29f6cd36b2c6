/*
 * Preferences store for login messages, named by its own resource prefix plus a digest of the key.
 */
package com.netease.mpay.storage;

import android.content.Context;

import com.netease.mpay.R;

public class LoginMessagePrefs extends SharedPrefsStore {

    public LoginMessagePrefs(Context context, String key) {
        super(context, key, R.string.netease_mpay__login_message_shared_preference_file_key_prefix);
    }
}
