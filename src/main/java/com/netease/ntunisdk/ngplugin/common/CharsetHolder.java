/*
 * Resolves charsets once, when the class is first loaded, and keeps the platform default and SJIS
 * in shared public constants.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public final class CharsetHolder {

    public static final Charset defaultCharset;
    public static final Charset sjisCharset;

    static {
        defaultCharset = Charset.defaultCharset();
        // Only the GB2312 lookup below is guarded, so an unsupported SJIS or EUC_JP here makes
        // class initialization fail.
        sjisCharset = Charset.forName("SJIS");

        // GB2312 may be unavailable on this platform
        try {
            Charset.forName("GB2312");
        } catch (UnsupportedCharsetException ignored) {
        }

        Charset eucJpCharset = Charset.forName("EUC_JP");

        if (!sjisCharset.equals(defaultCharset)) {
            eucJpCharset.equals(defaultCharset);
        }
    }
}
