/*
 * Copies every top-level key of a JSON object into a new mutable HashMap, one method per value
 * type; a null object gives an empty map.
 */
package com.netease.mpay.widget;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

// JSON helpers: read a JSON object of integer or long values back into a map.
public class JsonUtils {
    public static Map<String, Integer> toIntegerMap(JSONObject jsonObject) {
        Map<String, Integer> map = new HashMap<>();
        if (jsonObject == null) {
            return map;
        }
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // optInt coerces what it can: 7.9 becomes 7 and the string "12" becomes 12, while
            // "abc" or a nested object becomes 0.
            map.put(key, jsonObject.optInt(key));
        }
        return map;
    }

    public static Map<String, Long> toLongMap(JSONObject jsonObject) {
        Map<String, Long> map = new HashMap<>();
        if (jsonObject == null) {
            return map;
        }
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, jsonObject.optLong(key));
        }
        return map;
    }
}
