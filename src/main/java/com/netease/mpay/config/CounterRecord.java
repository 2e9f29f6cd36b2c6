/*
 * Keeps two per-key tallies, counts and timestamps, each a string-to-long map stored as a JSON
 * object under its own key in the flat config map. Getters return 0 for unknown keys, and readFrom
 * replaces both maps with what JsonUtils builds from storage.
 */
package com.netease.mpay.config;

import androidx.annotation.Nullable;

import com.netease.mpay.widget.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CounterRecord extends CopyableConfig {
    private Map<String, Long> counts = new HashMap<>();
    private Map<String, Long> timestamps = new HashMap<>();

    public long getCount(String key) {
        // A missing key and a key mapped to null both give 0, which also keeps unboxing from
        // failing; a stored 5 returns 5.
        return counts.containsKey(key) ? counts.get(key) == null ? 0 : counts.get(key) : 0;
    }

    public long getTimestamp(String key) {
        return timestamps.containsKey(key) ? timestamps.get(key) == null ? 0 : timestamps.get(key) : 0;
    }

    public void putCount(String key, long value) {
        counts.put(key, value);
    }

    @Nullable
    @Override
    public CopyableConfig copy() {
        // safeClone may return null, so the maps are replaced only on a non-null clone; fresh
        // HashMaps keep later puts on the copy out of this record.
        CounterRecord ret = (CounterRecord)safeClone();

        if(ret != null) {
            if(counts != null) {
                ret.counts = new HashMap<>(counts);
            }
            if(timestamps != null) {
                ret.timestamps = new HashMap<>(timestamps);
            }
        }
        return ret;
    }

    @Override
    public void writeTo(HashMap<String, String> map) {
        JSONObject countsJson = new JSONObject(counts);
        putJsonObject(map, "0", countsJson);

        JSONObject timestampsJson = new JSONObject(timestamps);
        putJsonObject(map, "1", timestampsJson);
    }

    public void putTimestamp(String key, long value) {
        timestamps.put(key, value);
    }

    @Override
    public void readFrom(HashMap<String, String> map, ConfigFactory.LoadParams params) {

        // An absent key falls back to an empty JSON object before conversion.
        JSONObject countsJson = removeJsonObject(map, "0", new JSONObject());
        counts = JsonUtils.toLongMap(countsJson);

        JSONObject timestampJson = removeJsonObject(map, "1", new JSONObject());
        timestamps = JsonUtils.toLongMap(timestampJson);
    }
}
