package com.netease.ntunisdk.ngplugin.common;

import android.os.Parcel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class TextJoiner {
    /**
     * Writes the int before the long, so a reader must read them back in that order. A null second
     * throws on unboxing.
     */
    public static void writeIntAndLong(Parcel parcel, int first, Long second) {
        parcel.writeInt(first);
        parcel.writeLong(second.longValue());
    }

    public static Object consumeDensity(Composer composer, int groupKey) {
        // Opens a replaceable group and leaves it open for the caller to end.
        composer.startReplaceableGroup(groupKey);
        return composer.consume(CompositionLocalsKt.getLocalDensity());
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }
}
