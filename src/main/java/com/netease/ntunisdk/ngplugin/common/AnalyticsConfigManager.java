/*
 * Keeps one configuration holder per product and channel pair, and caches that pair's upload
 * configuration in memory, backed by its own preferences. getInstance creates holders lazily and
 * shares them through the static map. saveConfig writes a new configuration through to storage.
 * loadConfig reads storage only on the first call that finds no configuration, and falls back to a
 * default when the stored text can't be parsed. Both methods lock the holder, so a save cannot
 * interleave with that first read.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsConfigManager {
    /**
     * Holders keyed by Logger2.joinWithUnderscore of the product and channel keys; two pairs that
     * join to the same string share one holder.
     */
    public static final ConcurrentHashMap instances = new ConcurrentHashMap();
    public static long lastFetchTime = 0;
    public static long lastUploadTime = -1;
    public final String channelKey;
    /**
     * Volatile so that loadConfig's unlocked null check sees a configuration published under the
     * lock by another thread.
     */
    public volatile UploadConfig config = null;
    public String analyticsUrl = "https://analytics.example";
    public String countUrl = "https://count-ipv6.example";
    public boolean initialized = false;
    public boolean running = false;
    public volatile boolean debug = false;
    public boolean mIsPublishEnv;
    public String subAppKey;
    public int state = 0;
    public final String productKey;
    public volatile String sessionId;
    public volatile String userId;
    public volatile boolean isMain;
    public int regionMode;
    public String defaultHost;
    public String alternateHost;

    public AnalyticsConfigManager(String productKey, String channelKey) {
        this.productKey = productKey;
        this.channelKey = channelKey;
    }

    @NonNull
    public static AnalyticsConfigManager getInstance(String productKey, String channelKey) {
        String key = Logger2.joinWithUnderscore(productKey, channelKey);
        // The outer check skips the lock once the entry exists; the inner check, under the lock,
        // stops two racing threads from each putting a new holder.
        if (!instances.containsKey(key)) {
            synchronized (instances) {
                if (!instances.containsKey(key)) {
                    instances.put(key, new AnalyticsConfigManager(productKey, channelKey));
                }
            }
        }
        return (AnalyticsConfigManager) instances.get(key);
    }

    public final synchronized void saveConfig(Context context, UploadConfig uploadConfig) {
        // Memory is updated first, so loadConfig returns the new configuration even if serializing
        // it below throws.
        this.config = uploadConfig;
        try {
            PreferencesStore preferencesStore = new PreferencesStore(context, this.productKey, this.channelKey);
            preferencesStore.saveConfig(uploadConfig.toJson().toString());
            SharedPreferences preferences = preferencesStore.getPreferences();
            SharedPreferences.Editor edit = preferences.edit();
            // Every successful save restarts the transaction-id suffix at 0; if toJson throws,
            // this reset is skipped, but the in-memory configuration stays.
            edit.putInt(PreferencesStore.PrefKeys.TRANSACTION_ID_SUFFIX_KEY, 0);
            edit.apply();
        } catch (JSONException e) {
            Logger2.logStackTrace(e);
        }
    }

    @NonNull
    public final UploadConfig loadConfig(Context context) {
        if (this.config == null) {
            synchronized (this) {
                if (this.config == null) {
                    try {
                        // A missing key gives "", which decodes to empty text; new JSONObject("")
                        // then throws JSONException and leads to the fallback below.
                        String stored = new PreferencesStore(context, this.productKey, this.channelKey).getPreferences().getString(PreferencesStore.PrefKeys.CONFIG_KEY, "");
                        String json;
                        if (stored == null) {
                            json = null;
                        } else {
                            json = new String(Base64.decode(stored, Base64.NO_WRAP));
                        }
                        this.config = UploadConfig.fromLocalJson(new JSONObject(json));
                    } catch (JSONException e) {
                        Logger2.logCountEvent(this.productKey, this.channelKey, "failed to load config from storage.\n" + e.getMessage());
                        // The fallback is cached like a loaded configuration, so later calls don't
                        // read storage again.
                        this.config = new UploadConfig(0);
                    }
                }
            }
        }
        return this.config;
    }
}
