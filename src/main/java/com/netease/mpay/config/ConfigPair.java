/*
 * Stores one key and one value under the bundle keys "0" and "1"; either reads back as null when
 * absent.
 */
package com.netease.mpay.config;

import java.util.HashMap;

public class ConfigPair extends ConfigItem {

    public String key;
    public String value;

    @Override
    public void writeTo(HashMap<String, String> bundle) {
        putString(bundle, "0", key);
        putString(bundle, "1", value);
    }

    @Override
    public void readFrom(HashMap<String, String> bundle, ConfigFactory.LoadParams param) {
        key = removeString(bundle, "0");
        value = removeString(bundle, "1");
    }
}
