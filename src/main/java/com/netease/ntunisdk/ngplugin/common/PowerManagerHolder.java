/*
 * Construction looks up the PowerManager system service through the application context of the
 * context passed in.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.os.PowerManager;

public final class PowerManagerHolder {
    public PowerManagerHolder(Context context) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
    }
}
