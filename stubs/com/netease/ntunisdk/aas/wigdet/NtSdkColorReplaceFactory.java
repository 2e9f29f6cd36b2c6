// Stand-in for the anti-addiction library's colour helper
// com.netease.ntunisdk.aas.wigdet.NtSdkColorReplaceFactory (external SDK, served by no registry):
// replace2H22 gives the colour resolver that NtSdkTagParser renders with. No colour is replaced
// here: a tag's colour is used as written ("#rrggbb" or a colour name).
package com.netease.ntunisdk.aas.wigdet;

import android.app.Activity;
import android.graphics.Color;

public final class NtSdkColorReplaceFactory {
    private NtSdkColorReplaceFactory() {
    }

    public static NtSdkColorReplaceFactory replace2H22(Activity activity) {
        return new NtSdkColorReplaceFactory();
    }

    /** The colour as an int, or null when it can't be read. */
    Integer resolve(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
