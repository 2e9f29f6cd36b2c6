package com.netease.ntunisdk.ngplugin.common;

import android.os.Parcel;

public final class ParcelWriter {

    /**
     * Writes the flag, then the value.
     */
    public static void writeFlaggedInt(Parcel out, int flag, int value) {
        out.writeInt(flag);
        out.writeInt(value);
    }
}
