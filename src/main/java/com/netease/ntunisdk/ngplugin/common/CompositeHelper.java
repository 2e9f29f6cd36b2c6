package com.netease.ntunisdk.ngplugin.common;

import com.netease.mpay.Logger2;

public final class CompositeHelper {
    /**
     * Appends to sb in place, then logs the whole accumulated buffer, not only str.
     */
    public static void appendAndLog(StringBuilder sb, String str) {
        sb.append(str);
        Logger2.log(sb.toString());
    }
}
