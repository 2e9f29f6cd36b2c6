// Stand-in for the UniSDK helper com.netease.ntunisdk.base.utils.StrUtil (external SDK, served by
// no registry): the Base64 check NeteaseBase calls.
package com.netease.ntunisdk.base.utils;

import java.util.regex.Pattern;

public final class StrUtil {
    private static final Pattern BASE64 = Pattern.compile("^[A-Za-z0-9+/=_\\-\\s]+$");

    private StrUtil() {
    }

    /** True when the text is non-empty, uses only Base64 characters and decodes. */
    public static boolean isBase64(String text) {
        if (text == null || text.trim().isEmpty() || !BASE64.matcher(text).matches()) {
            return false;
        }
        try {
            android.util.Base64.decode(text, android.util.Base64.DEFAULT);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
