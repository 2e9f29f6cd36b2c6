/*
 * Wraps ShortcutInfo.Builder.setLocusId, attaching the given locus id to the shortcut being built.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;

public final class ShortcutHelper {
    public static void setLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }
}
