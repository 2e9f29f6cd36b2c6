package com.netease.ntunisdk.ngplugin.common;

public final class StringConcatUtil {
    /**
     * Appends to the caller's builder, so anything already in it stays in front of the three
     * strings.
     */
    public static String joinThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }
}
