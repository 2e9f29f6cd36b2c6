package com.netease.ntunisdk.core.network;

// One name and value of a query string or form body, written from its callers
public class KeyValuePair {
    private final String name;
    private final String value;

    public KeyValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
