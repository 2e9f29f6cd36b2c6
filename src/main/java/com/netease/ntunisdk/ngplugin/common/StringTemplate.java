package com.netease.ntunisdk.ngplugin.common;

/**
 * Joins a prefix, a value and a suffix into one string.
 */
public final class StringTemplate {
    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
