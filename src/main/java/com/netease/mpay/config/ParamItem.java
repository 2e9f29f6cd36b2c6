/*
 * Holds a named, ordered parameter under keys "0" and "1" of a string map. It keeps the loaded map
 * as rawParams and writes that map back ahead of both fields.
 */
package com.netease.mpay.config;

import java.util.HashMap;

public class ParamItem extends ConfigItem {
    public String name;
    public int order;
    public HashMap<String, String> rawParams;

    @Override
    public void writeTo(HashMap<String, String> data) {
        putAll(data, rawParams);
        putString(data, "0", name);
        putInt(data, "1", order);
    }

    @Override
    public void readFrom(final HashMap<String, String> data, ConfigFactory.LoadParams params) {
        name = removeString(data, "0");
        order = removeInt(data, "1", 0);
        rawParams = data;
    }
}
