/*
 * Holds a shared UTF-8 charset and a plain lock object; the static block also looks up ISO-8859-1
 * without keeping the result.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.nio.charset.Charset;

public final class CodecConstants {
    /** UTF-8. */
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static final Object LOCK;

    static {
        Charset.forName("ISO-8859-1");
        LOCK = new Object();
    }
}
