package com.netease.ntunisdk.ngplugin.common;

// Finishes a toString begun in a builder: appends the last value and the closing char
public final class PathJoiner {
    public static String appendAndClose(StringBuilder builder, boolean value, char close) {
        return builder.append(value).append(close).toString();
    }
}
