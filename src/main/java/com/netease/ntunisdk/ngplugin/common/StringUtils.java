package com.netease.ntunisdk.ngplugin.common;

import java.util.HashMap;

public final class StringUtils {
    /**
     * part1 must not be null. A null in a later part is appended as "null".
     */
    public static StringBuilder buildString(String part1, String part2, String part3, String part4, String part5) {
        return new StringBuilder(part1).append(part2).append(part3).append(part4).append(part5);
    }

    /**
     * Returns a mutable HashMap with one entry.
     */
    public static HashMap singletonMap(String key, String value) {
        HashMap hashMap = new HashMap<>();
        hashMap.put(key, value);
        return hashMap;
    }
}
