/*
 * Static helpers that append values to a StringBuilder, or build a new string from them, in
 * argument order and with no separators added.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class BuilderUtil {

    public static void appendAll(StringBuilder sb, Integer port, String secureIp, String ws, String connected) {
        // A null port appends the text "null".
        sb.append(port);
        sb.append(secureIp);
        sb.append(ws);
        sb.append(connected);
    }

    public static String concatWithNumbers(String prefix, int number1, String infix, int number2) {
        // ("w", 3, "x", 4) returns "w3x4".
        return new StringBuilder(prefix).append(number1).append(infix).append(number2).toString();
    }

    public static void appendMixed(StringBuilder sb, int number1, String infix, int number2, String suffix) {
        sb.append(number1);
        sb.append(infix);
        sb.append(number2);
        sb.append(suffix);
    }

}
