/*
 * Static helpers for null-free list copies, bitmap byte counts, paired value checks, hex encoding,
 * main-thread access, and building hash codes. The hex encoder shares one 64-char buffer for short
 * inputs and holds that buffer's lock while it writes. The main-thread Handler is created lazily
 * on first request and then reused.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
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
        // Copies the set in its iteration order and drops null entries, so the list can be shorter
        // than set.size(), which only sets the initial capacity.
        ArrayList result = new ArrayList(set.size());
        for (Object item : set) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static int getBitmapByteCount(@NonNull Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap + "[" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] " + bitmap.getConfig());
        }
        // If this throws NullPointerException, the size falls back to row bytes times height: 400
        // bytes per row over 300 rows gives 120000.
        try {
            return bitmap.getAllocationByteCount();
        } catch (NullPointerException e) {
        }
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    public static boolean areBothPositive(int first, int second) {
        // Integer.MIN_VALUE counts as valid alongside positive values. So (MIN_VALUE, 5) returns
        // true, while (0, 5) and (5, -1) return false.
        boolean firstValid = first > 0 || first == Integer.MIN_VALUE;
        if (!firstValid) {
            return false;
        }
        return second > 0 || second == Integer.MIN_VALUE;
    }

    @NonNull
    public static String bytesToHex(@NonNull byte[] bytes) {
        String hex;
        // Inputs of up to 32 bytes (64 chars) reuse the shared hexBuffer. Longer inputs get their
        // own array, so only short inputs compete for the lock below.
        char[] buffer = bytes.length * 2 <= hexBuffer.length ? hexBuffer : new char[bytes.length * 2];
        synchronized (buffer) {
            for (int index = 0; index < bytes.length; index++) {
                int unsignedByte = bytes[index] & 0xff;
                int charIndex = index * 2;
                char[] digits = HEX_DIGITS;
                // Each byte yields two chars, high nibble first: the byte 0xA7 becomes 'a' then
                // '7'.
                buffer[charIndex] = digits[unsignedByte >>> 4];
                buffer[charIndex + 1] = digits[unsignedByte & 15];
            }
            // Only the first length*2 chars are taken, because the shared buffer can still hold
            // chars from an earlier, longer input.
            hex = new String(buffer, 0, bytes.length * 2);
        }
        return hex;
    }

    public static Handler getMainHandler() {
        // Double-checked locking. The volatile field lets other threads see the Handler once one
        // thread has published it.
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
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    public static int hashWithBoolean(int hash, boolean value) {
        // Mixes a boolean into a running hash with multiplier 31: hash 7 with true gives 7*31+1 =
        // 218.
        return hash * 31 + (value ? 1 : 0);
    }

    public static boolean bothNullOrEqual(@Nullable Object first, @Nullable Object second) {
        // Two nulls count as equal; a null and a non-null never do.
        return first == null ? second == null : first.equals(second);
    }

    public static int hashWithObject(int hash, @Nullable Object value) {
        return hash * 31 + (value == null ? 0 : value.hashCode());
    }

    public static final char[] hexBuffer = new char[64];
}
