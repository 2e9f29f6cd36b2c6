/*
 * Two helpers that append strings to a caller's StringBuilder in argument order. The second one
 * also returns the builder's full text.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class StringBuilderUtils {

    public static void appendParts(StringBuilder builder, String first, String second, Long number, String last) {
        builder.append(first);
        builder.append(second);
        // A null Long is appended as the text null.
        builder.append(number);
        builder.append(last);
    }

    public static String appendToString(StringBuilder builder, String first, String second) { builder.append(first); builder.append(second); return builder.toString(); }
}
