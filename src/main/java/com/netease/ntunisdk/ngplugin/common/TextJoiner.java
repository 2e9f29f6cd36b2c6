package com.netease.ntunisdk.ngplugin.common;

import android.os.Parcel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class TextJoiner {
    /**
     * Writes the int before the long, so a reader must read them back in that order. A null l
     * throws on unboxing.
     */
    public static void writeIntAndLong(Parcel parcel, int i, Long l) {
        parcel.writeInt(i);
        parcel.writeLong(l.longValue());
    }

    public static Object consumeDensity(Composer composer, int i) {
        // Opens a replaceable group and leaves it open for the caller to end.
        composer.startReplaceableGroup(i);
        return composer.consume(CompositionLocalsKt.getLocalDensity());
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }
}
