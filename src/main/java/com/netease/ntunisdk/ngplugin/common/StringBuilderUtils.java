package com.netease.ntunisdk.ngplugin.common;

public final class StringBuilderUtils {

    /**
     * Appends in argument order. A null string or Long appends "null".
     */
    public static void appendParts(StringBuilder builder, String str1, String str2, Long l, String str3) {
        builder.append(str1);
        builder.append(str2);
        builder.append(l);
        builder.append(str3);
    }

    public static String appendToString(StringBuilder builder, String str1, String str2) { builder.append(str1); builder.append(str2); return builder.toString(); }
}
