package com.netease.ntunisdk.ngplugin.common;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Set;

public final class CommonUtils3 {
    @Nullable
    public static volatile Handler mainHandler;
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    @NonNull
    public static <T> ArrayList<T> toNonNullList(@NonNull Set<T> set) {
        ArrayList arrayList = new ArrayList(set.size());
        for (Object obj : set) {
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    @TargetApi(19)
    public static int getBitmapByteCount(@NonNull Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap + "[" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] " + bitmap.getConfig());
        }
        try {
            return bitmap.getAllocationByteCount();
        } catch (NullPointerException e) {
        }
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    /**
     * True only when each value is above 0 or equals Integer.MIN_VALUE; 0 and other negatives give
     * false.
     */
    public static boolean areBothPositive(int i, int i2) {
        boolean z = i > 0 || i == Integer.MIN_VALUE;
        if (!z) {
            return false;
        }
        return i2 > 0 || i2 == Integer.MIN_VALUE;
    }

    @NonNull
    public static String bytesToHex(@NonNull byte[] bArr) {
        String str;
        char[] cArr = bArr.length * 2 <= hexBuffer.length ? hexBuffer : new char[bArr.length * 2];
        synchronized (cArr) {
            for (int i = 0; i < bArr.length; i++) {
                // Masking keeps negative bytes in 0..255, so 0xAB becomes 'a', 'b'.
                int i2 = bArr[i] & 0xff;
                int i3 = i * 2;
                char[] cArr2 = HEX_DIGITS;
                cArr[i3] = cArr2[i2 >>> 4];
                cArr[i3 + 1] = cArr2[i2 & 15];
            }
            str = new String(cArr, 0, bArr.length * 2);
        }
        return str;
    }

    /**
     * Double-checked creation; the volatile field publishes the Handler fully built to other
     * threads.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (CommonUtils3.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    public static void assertMainThread() {
        // Also throws on a thread with no Looper, where myLooper is null.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    public static int hashWithBoolean(int i, boolean z) {
        return i * 31 + (z ? 1 : 0);
    }

    public static boolean bothNullOrEqual(@Nullable Object obj, @Nullable Object obj2) {
        // null equals only null.
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    public static int hashWithObject(int i, @Nullable Object obj) {
        return i * 31 + (obj == null ? 0 : obj.hashCode());
    }

    /**
     * Shared by every bytesToHex call and guarded by its own monitor.
     */
    public static final char[] hexBuffer = new char[64];
}
