/*
 * Holds upload settings, with defaults from the constructor, and converts them to and from JSON.
 * fromRemoteJson reads a server reply with the interval in seconds and marks version 2.
 * fromLocalJson reads the stored form, with the interval already in milliseconds plus the
 * drpf_config block, and marks version 1. toJson writes the stored form, so its output matches
 * what fromLocalJson reads, not fromRemoteJson. Required keys are read with get methods, which
 * throw JSONException when a key is absent.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.mcount.LogLevel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UploadConfig {
    /**
     * Expiry window in seconds; the default 7 * 24 * 3600 is 604800 seconds, one week.
     */
    public long expireTimeSec;
    public String baseTransactionId;
    public String logLevel;
    public String excludeStepPattern;
    public DRPFConfig drpfConfig;
    /**
     * Fixed at construction; fromRemoteJson uses 2 and fromLocalJson uses 1.
     */
    public final int version;
    public boolean compress;
    public boolean enabled;
    public boolean uploadOnlyWifi;
    public int maxItemsPerRound;
    public int maxCacheItems;
    public ArrayList<String> excludeKeys;
    public long uploadIntervalMs;
    public int uploadBatchSize;
    /**
     * Seconds since the epoch, not milliseconds.
     */
    public long timestamp;

    public UploadConfig(int version) {
        this.version = version;
        this.enabled = false;
        this.uploadIntervalMs = 10000;
        this.uploadOnlyWifi = true;
        this.uploadBatchSize = 50;
        this.maxCacheItems = 10000;
        this.maxItemsPerRound = 100;
        this.expireTimeSec = 7 * 24 * 3600;
        this.compress = false;
        this.excludeKeys = new ArrayList();
        this.baseTransactionId = "";
        this.logLevel = LogLevel.DISABLED.name();
        this.timestamp = System.currentTimeMillis() / 1000;
        this.excludeStepPattern = "";
        this.drpfConfig = new DRPFConfig();
    }

    public static UploadConfig fromRemoteJson(JSONObject json) throws JSONException {
        UploadConfig config = new UploadConfig(2);
        config.enabled = json.getBoolean("enabled");
        // The remote interval is in seconds, so 30 becomes 30000 ms. The multiplication is done in
        // long, so large values don't overflow int.
        config.uploadIntervalMs = json.getInt("upload_interval") * 1000L;
        config.uploadOnlyWifi = json.getBoolean("upload_only_wifi");
        config.uploadBatchSize = json.getInt("upload_batch");
        config.maxCacheItems = json.getInt("max_cache_items");
        config.maxItemsPerRound = json.getInt("max_items_one_round");
        config.expireTimeSec = json.getLong("expire_time");
        config.compress = json.getBoolean("compress");
        // A fresh list replaces the constructor's. exclude_keys may be absent, which leaves the
        // list empty, but each item of a present array is read with getString.
        config.excludeKeys = new ArrayList();
        JSONArray keys = json.optJSONArray("exclude_keys");
        if (keys != null) {
            for (int i = 0; i < keys.length(); i++) {
                config.excludeKeys.add(keys.getString(i));
            }
        }

        // base_transaction_id is required; the fields after it are optional and have defaults.
        config.baseTransactionId = json.getString("base_transaction_id");
        config.logLevel = json.optString("log_level", LogLevel.DISABLED.name());
        // A server-supplied timestamp is kept; otherwise the current time in seconds is used.
        config.timestamp = json.optLong("timestamp", System.currentTimeMillis() / 1000);
        config.excludeStepPattern = json.optString("exclude_step_pattern");

        // drpf_config is not read here, so the constructor's default DRPFConfig stays.
        return config;
    }

    public static UploadConfig fromLocalJson(JSONObject json) throws JSONException {
        UploadConfig config = new UploadConfig(1);
        config.enabled = json.getBoolean("enabled");
        // The stored interval is taken as milliseconds with no scaling, matching what toJson
        // writes.
        config.uploadIntervalMs = json.getInt("upload_interval");
        config.uploadOnlyWifi = json.getBoolean("upload_only_wifi");
        config.uploadBatchSize = json.getInt("upload_batch");
        config.maxCacheItems = json.getInt("max_cache_items");
        config.maxItemsPerRound = json.getInt("max_items_one_round");
        config.expireTimeSec = json.getLong("expire_time");
        config.compress = json.getBoolean("compress");
        config.excludeKeys = new ArrayList();
        JSONArray keys = json.optJSONArray("exclude_keys");
        if (keys != null) {
            for (int i = 0; i < keys.length(); i++) {
                config.excludeKeys.add(keys.getString(i));
            }
        }
        config.baseTransactionId = json.getString("base_transaction_id");
        config.logLevel = json.optString("log_level", LogLevel.DISABLED.name());
        // Any stored timestamp is ignored: a local load always stamps the current time, and toJson
        // never writes one.
        config.timestamp = System.currentTimeMillis() / 1000;
        config.excludeStepPattern = json.optString("exclude_step_pattern");
        JSONObject drpf = json.optJSONObject("drpf_config");
        DRPFConfig drpfConfig = new DRPFConfig();
        // Without drpf_config, the defaults stay and nothing is logged.
        if (drpf != null) {
            try {
                drpfConfig.enabled = drpf.getBoolean("enabled");
                drpfConfig.uploadInterval = drpf.getInt("upload_interval");
                drpfConfig.uploadBatch = drpf.getInt("upload_batch");
                drpfConfig.maxCacheItems = drpf.getInt("max_cache_items");
                drpfConfig.maxItemsOneRound = drpf.getInt("max_items_one_round");
                drpfConfig.expireTime = drpf.getLong("expire_time");
                drpfConfig.compress = drpf.getBoolean("compress");
            } catch (JSONException ex) {
                Logger2.logStackTrace(ex);
                // If any drpf key is missing or has the wrong type, the values already copied are
                // dropped and defaults are used, so the block is taken whole or not at all.
                drpfConfig = new DRPFConfig();
            }


            Logger2.logDebug("DRPFConfig: fromLocalJson: " + drpfConfig);
        }
        config.drpfConfig = drpfConfig;
        return config;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("enabled", this.enabled);
        json.put("upload_interval", this.uploadIntervalMs);
        json.put("upload_only_wifi", this.uploadOnlyWifi);
        json.put("upload_batch", this.uploadBatchSize);
        json.put("max_cache_items", this.maxCacheItems);
        json.put("max_items_one_round", this.maxItemsPerRound);
        json.put("expire_time", this.expireTimeSec);
        json.put("compress", this.compress);
        // timestamp and version are not written, so neither survives a round trip through
        // fromLocalJson.
        json.put("exclude_keys", new JSONArray(this.excludeKeys));
        json.put("base_transaction_id", this.baseTransactionId);
        json.put("log_level", this.logLevel);
        json.put("exclude_step_pattern", this.excludeStepPattern);
        // drpf_config is left out when drpfConfig is null, and fromLocalJson then falls back to
        // defaults.
        if (drpfConfig != null) {
            JSONObject drpfJson = new JSONObject();
            try {
                drpfJson.put("enabled", drpfConfig.enabled);
                drpfJson.put("upload_interval", drpfConfig.uploadInterval);
                drpfJson.put("upload_batch", drpfConfig.uploadBatch);
                drpfJson.put("max_cache_items", drpfConfig.maxCacheItems);
                drpfJson.put("max_items_one_round", drpfConfig.maxItemsOneRound);
                drpfJson.put("expire_time", drpfConfig.expireTime);
                drpfJson.put("compress", drpfConfig.compress);
            } catch (JSONException ex) {
                Logger2.logStackTrace(ex);
            }

            Logger2.logDebug("DRPFConfig: toLocalJson: " + drpfJson);
            json.put("drpf_config", drpfJson);
        }
        return json;
    }
}
