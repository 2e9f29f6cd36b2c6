/*
 * Sets a shortcut's rank on an Android ShortcutInfo.Builder through one static call.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.pm.ShortcutInfo;

public final class ShortcutRankSetter {

    public static void setRank(ShortcutInfo.Builder builder,  int rank) {
        builder.setRank(rank);
    }
}
