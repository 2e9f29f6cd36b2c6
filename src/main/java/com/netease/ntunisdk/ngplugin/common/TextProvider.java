/*
 * Supplies a key and a value, both as strings.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface TextProvider {
    String getKey();
    String getValue();
}
