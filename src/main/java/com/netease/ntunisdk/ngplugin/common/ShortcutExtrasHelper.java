/*
 * Static wrapper that sets a PersistableBundle of extras on a ShortcutInfo.Builder, which requires
 * API level 25 or later.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.pm.ShortcutInfo;
import android.os.PersistableBundle;

public final class ShortcutExtrasHelper {

    public static void setExtras(
            ShortcutInfo.Builder builder,
            PersistableBundle extras
    ) {
        builder.setExtras(extras);
    }
}
