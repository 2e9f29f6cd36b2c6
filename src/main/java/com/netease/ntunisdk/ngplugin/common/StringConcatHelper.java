/*
 * Static string helpers. concat appends each argument's string form in order, so null parts become
 * "null" and no arguments give an empty string.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class StringConcatHelper {
    /**
     * A null value appends "null"; a null prefix throws.
     */
    public static String concatString(String prefix,Object value){
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Passing a null array, rather than a null element, throws when the loop starts.
     */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
