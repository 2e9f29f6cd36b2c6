package com.netease.ntunisdk.ngplugin.common;

import com.netease.mpay.Logger2;

public final class CompositeHelper {
    /**
     * Appends to sb in place, then logs the whole accumulated buffer, not only message.
     */
    public static void appendAndLog(StringBuilder sb, String message) {
        sb.append(message);
        Logger2.log(sb.toString());
    }
}
