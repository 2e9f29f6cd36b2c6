/*
 * Static fields and flags held as shared state, plus a helper that clears a LongSparseArray.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Build;
import android.util.LongSparseArray;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;

public final class ReflectionCache3 {
    public static boolean fetchAttempted;
    public static Class<?> viewClass;
    public static boolean attachedFlag;
    public static Field viewFlagsField;
    public static Field tagsField;
    public static Field minHeightField;
    public static boolean fieldsFetched;
    public static boolean reflectionFailed;

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    public static final class LongSparseArrayHelper {
        /**
         * DoNotInline keeps this call in its own class, so a method needing API 16 is only reached
         * through a class marked with that requirement.
         */
        @DoNotInline
        public static void clearSparseArray(LongSparseArray<?> longSparseArray) {
            longSparseArray.clear();
        }
    }
}
