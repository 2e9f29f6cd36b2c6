/*
 * Maps an AccountConfig to string, long and encoded-byte entries in the game's LoginPrefs. When
 * the device id is empty or the key is missing, get generates both, sets uniqueId to the new id
 * and saves at once, so later calls return the same pair. save stamps updateTime before writing.
 * Eight fields are stored; extCi, ciCode, clientInfo, featureKey and payChannel always come back
 * null from get.
 */
package com.netease.mpay.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.netease.mpay.config.AccountConfig;
import com.netease.mpay.storage.LoginPrefs;
import com.netease.mpay.storage.SharedPrefsStore;
import com.netease.mpay.widget.CodecUtil;

import java.security.SecureRandom;
import java.util.UUID;

// A game's AccountConfig in its login preferences; the device id and key are made on first use
// and kept.
public class AccountConfigStore {
    private final LoginPrefs prefs;

    public AccountConfigStore(Context context, String gameId) {
        this.prefs = new LoginPrefs(context, gameId);
    }

    public AccountConfig get() {
        SharedPreferences sp = prefs.getPrefs();
        final AccountConfig config = new AccountConfig();
        config.deviceId = sp.getString("device_id", null);
        String key = sp.getString("device_key", null);
        config.deviceKey = key == null ? null : CodecUtil.decode(key);
        config.uniqueId = sp.getString("unique_id", null);
        config.userId = sp.getString("user_id", null);
        config.uid = sp.getString("uid", null);
        config.username = sp.getString("username", null);
        config.updateTime = sp.getLong("update_time", 0);
        config.restoreInfo = sp.getString("restore_info", null);
        if (TextUtils.isEmpty(config.deviceId) || config.deviceKey == null) {
            // A UUID with its dashes removed is 32 hex characters. Any previously stored uniqueId
            // is replaced by this id.
            config.deviceId = UUID.randomUUID().toString().replace("-", "");
            // The key is 16 bytes from SecureRandom; save writes it through CodecUtil.encode, and
            // get reads it back with CodecUtil.decode.
            config.deviceKey = new byte[16];
            new SecureRandom().nextBytes(config.deviceKey);
            config.uniqueId = config.deviceId;
            save(config);
        }
        return config;
    }

    public void save(final AccountConfig config) {
        // This changes the caller's object, so afterwards the passed config and the stored
        // update_time hold the same timestamp. AccountConfig.isExpired therefore sees a current
        // value.
        config.updateTime = System.currentTimeMillis();
        prefs.editPrefs(new SharedPrefsStore.EditAction() {
            @Override
            public void apply(SharedPreferences.Editor editor) {
                editor.putString("device_id", config.deviceId)
                        .putString("device_key", config.deviceKey == null ? null : CodecUtil.encode(config.deviceKey))
                        .putString("unique_id", config.uniqueId)
                        .putString("user_id", config.userId)
                        .putString("uid", config.uid)
                        .putString("username", config.username)
                        .putLong("update_time", config.updateTime)
                        .putString("restore_info", config.restoreInfo);
            }
        });
    }
}
