package com.netease.ntunisdk.ngplugin.common;

public final class StringConcatHelper {
    /**
     * A null obj2 appends "null"; a null str1 throws.
     */
    public static String concatString(String str1,Object obj2){
        return new StringBuilder(str1).append(obj2).toString();
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
