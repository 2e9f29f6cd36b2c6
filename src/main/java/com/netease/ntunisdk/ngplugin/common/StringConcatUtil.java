/*
 * Appends three strings to the given builder in order and returns the builder's whole content,
 * including any text it already held.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class StringConcatUtil {
    public static String joinThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
}
