package com.netease.ntunisdk.ngplugin.common;

// Finishes a message or path begun in a builder, written from its callers
public final class ExceptionLogger {
    // Appends both parts to the caller's builder and returns its whole text, e.g. ("/a/", "b", "/c") gives "/a/b/c"
    public static String concat(StringBuilder builder, String middle, String suffix) {
        return builder.append(middle).append(suffix).toString();
    }
}
