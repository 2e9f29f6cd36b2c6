package com.netease.mpay.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.netease.mpay.config.ConfigFactory;
import com.netease.mpay.config.FlagConfig;
import com.netease.mpay.config.LoginConfig;
import com.netease.mpay.config.LoginData;
import com.netease.mpay.data.config.MobileUploadState;
import com.netease.mpay.data.model.BindInfo;
import com.netease.mpay.storage.LoginPrefs;
import com.netease.mpay.storage.SharedPrefsStore;
import com.netease.mpay.widget.CodecUtil;

// A game's settings in its login preferences: the permission and prompt flags (FlagConfig), the
// login config from the server and the stored login data.
public class ConfigStore {
    private static final String KEY_FLAGS = "flag_config";
    private static final String KEY_LOGIN_CONFIG = "login_config";
    private static final String KEY_LOGIN_DATA = "login_data";
    private static final String KEY_MOBILE_UPLOAD = "mobile_upload_state";
    private static final String KEY_BIND_INFO = "bind_info_";

    private final Context context;
    private final String gameId;
    private final LoginPrefs prefs;

    public ConfigStore(Context context, String gameId) {
        this.context = context;
        this.gameId = gameId;
        this.prefs = new LoginPrefs(context, gameId);
    }

    // The stored flags, or empty ones when none are stored.
    public FlagConfig getFlagConfig() {
        String stored = prefs.getPrefs().getString(KEY_FLAGS, null);
        ConfigFactory<FlagConfig> factory = new ConfigFactory<FlagConfig>() {
            @Override
            public FlagConfig createEmpty(LoadParams params) {
                return new FlagConfig();
            }
        };
        return factory.parseFromBytes(TextUtils.isEmpty(stored) ? null : CodecUtil.decode(stored),
                new ConfigFactory.LoadParams(context, gameId), false);
    }

    public void saveFlagConfig(final FlagConfig config) {
        prefs.editPrefs(new SharedPrefsStore.EditAction() {
            @Override
            public void apply(SharedPreferences.Editor editor) {
                editor.putString(KEY_FLAGS, CodecUtil.encode(config.toBytes()));
            }
        });
    }

    // The stored login config, or a default one when none is stored.
    public LoginConfig getLoginConfig() {
        LoginConfig config = read(KEY_LOGIN_CONFIG, LoginConfig.class);
        return config == null ? new LoginConfig() : config;
    }

    public void saveLoginConfig(LoginConfig config) {
        write(KEY_LOGIN_CONFIG, config);
    }

    // The stored login data, or an empty one when none is stored.
    public LoginData getLoginData() {
        LoginData data = read(KEY_LOGIN_DATA, LoginData.class);
        return data == null ? new LoginData() : data;
    }

    public void saveLoginData(LoginData data) {
        write(KEY_LOGIN_DATA, data);
    }

    // The stored upload state of the one-pass mobile number, or a fresh one.
    public MobileUploadState getMobileUploadState() {
        MobileUploadState state = read(KEY_MOBILE_UPLOAD, MobileUploadState.class);
        return state == null ? new MobileUploadState() : state;
    }

    public void saveMobileUploadState(MobileUploadState state) {
        write(KEY_MOBILE_UPLOAD, state);
    }

    // The items bound to an account by its last login answer.
    public void saveBindInfo(BindInfo info) {
        write(KEY_BIND_INFO + info.accountId, info);
    }

    public LoginConfig get() { return getLoginConfig(); }
    // The device info sent with logins: its fingerprint.
    public String getDeviceInfo(Context context) { return com.netease.mpay.widget.device.DeviceInfo.getDeviceFingerprint(context); }
    public com.netease.mpay.config.EntryFlags loadEntryFlags() { com.netease.mpay.config.EntryFlags f = read("entry_flags", com.netease.mpay.config.EntryFlags.class); return f == null ? new com.netease.mpay.config.EntryFlags() : f; }
    public void saveEntryFlags(com.netease.mpay.config.EntryFlags flags) { write("entry_flags", flags); }
    // The per-channel count of pay-page exits today, or a fresh record.
    public com.netease.mpay.config.PayExitRecord getPayExitRecord() { com.netease.mpay.config.PayExitRecord r = read("pay_exit_record", com.netease.mpay.config.PayExitRecord.class); return r == null ? new com.netease.mpay.config.PayExitRecord() : r; }
    public void savePayExitRecord(com.netease.mpay.config.PayExitRecord record) { write("pay_exit_record", record); }
    public com.netease.mpay.config.ChannelRules getChannelRules() { return read("channel_rules", com.netease.mpay.config.ChannelRules.class); }
    public void saveChannelRules(com.netease.mpay.config.ChannelRules rules) { write("channel_rules", rules); }
    public com.netease.mpay.config.TokenInfo getTokenInfo(String accountId) { com.netease.mpay.config.TokenInfo t = read("token_info_" + accountId, com.netease.mpay.config.TokenInfo.class); return t == null ? new com.netease.mpay.config.TokenInfo() : t; }
    public void saveTokenInfo(String accountId, com.netease.mpay.config.TokenInfo info) { write("token_info_" + accountId, info); }

    // The counters and their times kept for the related login, or a fresh record.
    public com.netease.mpay.config.CounterRecord getCounterRecord() { com.netease.mpay.config.CounterRecord r = read("counter_record", com.netease.mpay.config.CounterRecord.class); return r == null ? new com.netease.mpay.config.CounterRecord() : r; }
    public void save(com.netease.mpay.config.CounterRecord record) { write("counter_record", record); }

    // Whether these role params were last uploaded for the user (the params in key order).
    public boolean isUploaded(String userId, java.util.Map<String, String> params) {
        return TextUtils.equals(prefs.getPrefs().getString("role_upload_" + userId, null), String.valueOf(new java.util.TreeMap<String, String>(params)));
    }

    public void markUploaded(String userId, java.util.Map<String, String> params) {
        final String key = "role_upload_" + userId;
        final String value = String.valueOf(new java.util.TreeMap<String, String>(params));
        prefs.editPrefs(new SharedPrefsStore.EditAction() {
            @Override
            public void apply(SharedPreferences.Editor editor) {
                editor.putString(key, value);
            }
        });
    }

    // Forgets what is kept for this account: its bind info and token info.
    public void remove(final String accountId) {
        prefs.editPrefs(new SharedPrefsStore.EditAction() {
            @Override
            public void apply(SharedPreferences.Editor editor) {
                editor.remove(KEY_BIND_INFO + accountId).remove("token_info_" + accountId);
            }
        });
    }

    private <T> T read(String key, Class<T> type) {
        String stored = prefs.getPrefs().getString(key, null);
        return TextUtils.isEmpty(stored) ? null : new Gson().fromJson(stored, type);
    }

    private void write(final String key, Object value) {
        final String json = new Gson().toJson(value);
        prefs.editPrefs(new SharedPrefsStore.EditAction() {
            @Override
            public void apply(SharedPreferences.Editor editor) {
                editor.putString(key, json);
            }
        });
    }
}
