/*
 * Mutable DRPF upload settings with built-in defaults, filled from a server JSON object. Parsing
 * is all or nothing: a null object, or any missing or unconvertible key, yields a fresh default
 * instance. The chosen config is logged through toString.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DRPF配置数据类
 */
public final class DRPFConfig {
    // 是否启用DRPF功能
    public boolean enabled = true;
    
    // 自动上传间隔（毫秒）
    public long uploadInterval = 10 * 1000L;
    
    // 每批上传最大数据条数
    public int uploadBatch = 50;
    
    // 本地最大缓存条数
    public int maxCacheItems = 10000;
    
    // 单次上报最大条数
    public int maxItemsOneRound = 100;
    
    // 数据过期时间
    public long expireTime = 7 * 24 * 60 * 60L;
    
    // 是否压缩上报数据
    public boolean compress = false;

    /**
     * 从服务器返回的JSON数据创建配置实例
     */
    @NonNull
    public static DRPFConfig fromServerJson(@Nullable JSONObject json) {
        if (json == null) {
            return new DRPFConfig();
        }
        // Fields are assigned one at a time, so a failure partway through leaves a half-filled
        // object; the catch below replaces it.
        DRPFConfig config = new DRPFConfig();
        try {
            config.enabled = json.getBoolean("enabled");
            // The server value is in seconds and is converted to milliseconds; for example, 30
            // becomes 30000.
            config.uploadInterval = json.getInt("upload_interval") * 1000L;
            config.uploadBatch = json.getInt("upload_batch");
            config.maxCacheItems = json.getInt("max_cache_items");
            config.maxItemsOneRound = json.getInt("max_items_one_round");
            // Unlike the interval, expire_time is stored as received with no unit conversion; the
            // default is 7*24*60*60 = 604800.
            config.expireTime = json.getLong("expire_time");
            config.compress = json.getBoolean("compress");
        } catch (JSONException e) {
            Logger2.logStackTrace(e);
            // 解析失败时改用ConfigManager提供的配置
            config = new DRPFConfig();
        }
        Logger2.logDebug("DRPFConfig: fromServerJson: " + config);
        return config;
    }

    @Override
    public final String toString() {
        // Builds the text up to "compress=" and passes the builder, the flag and the closing brace
        // to PathJoiner.appendAndClose to finish the string.
        return PathJoiner.appendAndClose(new StringBuilder("DRPFConfig{enabled=").append(enabled).append(", uploadInterval=")
                .append(uploadInterval).append(", uploadBatch=").append(uploadBatch).append(", maxCacheItems=").append(maxCacheItems)
                .append(", maxItemsOneRound=").append(maxItemsOneRound).append(", expireTime=").append(expireTime)
                .append(", compress="), compress, '}');
    }
}
