package com.netease.ntunisdk.ngplugin.common;

/** A request parameter: a name and its value. */
public interface NameValuePair {
    String getName();

    String getValue();
}
