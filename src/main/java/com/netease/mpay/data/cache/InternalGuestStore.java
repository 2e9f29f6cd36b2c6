/*
 * Keeps one guest record and one guest user info as Gson JSON in a private preferences file of the
 * app. The file is named from the given key, so each key has its own file. Reading gives null for
 * an absent record but an empty object for absent user info.
 */
package com.netease.mpay.data.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.netease.mpay.data.config.GuestRecord;
import com.netease.mpay.data.config.GuestUserInfo;

// The guest record and guest user info of a game in the app's own preferences.
public class InternalGuestStore {
    private static final String KEY_RECORD = "record";
    private static final String KEY_USER_INFO = "user_info";

    private final Context context;
    private final String name;

    public InternalGuestStore(Context context, String key) {
        this.context = context;
        this.name = "netease_mpay_guest_" + key;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private <T> T read(String key, Class<T> type) {
        String stored = prefs().getString(key, null);
        return TextUtils.isEmpty(stored) ? null : new Gson().fromJson(stored, type);
    }

    private void write(String key, Object value) {
        // apply writes in the background, while clear below uses commit, which finishes writing
        // before it returns.
        prefs().edit().putString(key, new Gson().toJson(value)).apply();
    }

    public GuestRecord getRecord() {
        return read(KEY_RECORD, GuestRecord.class);
    }

    public void saveRecord(GuestRecord record) {
        write(KEY_RECORD, record);
    }

    // The stored user info, or an empty one.
    public GuestUserInfo getUserInfo() {
        GuestUserInfo info = read(KEY_USER_INFO, GuestUserInfo.class);
        return info == null ? new GuestUserInfo() : info;
    }

    public void saveUserInfo(GuestUserInfo info) {
        write(KEY_USER_INFO, info);
    }

    public void clear() {
        prefs().edit().clear().commit();
    }

    // Deletes the preferences file itself.
    public void remove() {
        // deleteSharedPreferences exists only from API 24 (N); on older versions remove does
        // nothing and the file stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.deleteSharedPreferences(name);
        }
    }
}
