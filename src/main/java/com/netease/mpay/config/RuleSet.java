/*
 * Names a list of ConfigPair entries: name goes under "0", and pairs goes under "1" as a
 * serialized list encoded with EncodingType.BYTE_ARRAY.
 */
package com.netease.mpay.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

public class RuleSet extends ConfigItem {

    public String name;
    public ArrayList<ConfigPair> pairs;

    @Override
    public void writeTo(HashMap<String, String> bundle) {
        putString(bundle, "0", name);
        // A null pairs list writes nothing, and readFrom then gives an empty list; any pair that
        // fails to parse is dropped.
        putStringList(bundle, "1", pairs, EncodingType.BYTE_ARRAY);
    }

    @Override
    public void readFrom(HashMap<String, String> bundle, ConfigFactory.LoadParams param) {
        name = removeString(bundle, "0");
        pairs = loadList(bundle, "1", EncodingType.BYTE_ARRAY, new ConfigFactory() {
            @NonNull
            @Override
            public ConfigItem createEmpty(@Nullable LoadParams param) {
                return new ConfigPair();
            }
        }, param);
    }
}
