/*
 * Static logging helpers that write to Logcat and also record each warning or error as a Sentry
 * breadcrumb. They call recordSentryEvent first and then log. Also provides a chunked debug
 * logger, a random version-4 UUID built from Sentry's random source, and a positive-step check.
 * The deliver callback does nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.sentry.util.Random;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LogUtil implements DataCallback
{


    public static void logChunked(String message) {
        String tag = "ImageUtil";
        if (TextUtils.isEmpty(tag)) {
            tag = "imageviewer.example";
        }

        // A null or empty message is not printed. It is reported through errorAndReport instead.
        if (message != null && !"".equals(message)) {
            int length = message.length();
            int start = 0;
            int end = 2000;

            // Logcat truncates long lines, so the message is written in chunks of 2000 chars
            for(int index = 0; index < 100; ++index) {
                if (length <= end) {
                    Log.d(tag, message.substring(start, length));
                    break;
                }

                Log.d(tag + index, message.substring(start, end));
                start = end;
                end += 2000;
            }

        } else {
            errorAndReport(tag, "msg == null");
        }
    }

    public static int warnAndReport(String tag, String message) {
        recordSentryEvent(tag, SentryLevel.WARNING, message, (Throwable)null);
        return Log.w(tag, message);
    }

    public static void warnException(String tag, Exception exception) {
        recordSentryEvent(tag, SentryLevel.WARNING, (String)null, exception);
        Log.w(tag, exception);
    }

    public static void warnWithThrowable(String tag, String message, Throwable throwable) {
        recordSentryEvent(tag, SentryLevel.WARNING, message, throwable);
        Log.w(tag, message, throwable);
    }

    public static int errorAndReport(String tag, String message) {
        recordSentryEvent(tag, SentryLevel.ERROR, message, (Throwable)null);
        return Log.e(tag, message);
    }

    /**
     * The breadcrumb's message may be null, as it is from warnException. The throwable's message
     * is stored only when it is non-null. The breadcrumb goes to the current hub's breadcrumb list
     * rather than being sent as its own event.
     */
    public static void recordSentryEvent(String tag, SentryLevel level, String message, Throwable throwable) {
        io.sentry.Breadcrumb breadcrumb = new io.sentry.Breadcrumb();
        breadcrumb.setCategory("Logcat");
        breadcrumb.setMessage(message);
        breadcrumb.setLevel(level);
        if (tag != null) {
            breadcrumb.setData("tag", tag);
        }

        if (throwable != null && throwable.getMessage() != null) {
            breadcrumb.setData("throwable", throwable.getMessage());
        }


        Sentry.getCurrentHub().addBreadcrumb(breadcrumb);
    }
    public static String randomUuid() {
    Random random = io.sentry.util.SentryRandom.current();
    byte[] bytes = new byte[16];
    random.nextBytes(bytes);
    // 设置版本号
    long versioned = (long)((byte)((bytes[6] & (byte)15) | 64));
    bytes[6] = (byte)((int)versioned);
    // 设置变体标记
    versioned = (long)((byte)((bytes[8] & (byte)63) | -128));
    bytes[8] = (byte)((int)versioned);
    // Bytes 0 to 7 are packed big-endian into the high 64 bits and bytes 8 to 15 into the low 64
    // bits. The & 255 stops negative bytes from sign-extending into the higher bits.
    long mostSigBits = 0L;
    long leastSigBits = 0L;

    int index;
    for(index = 0; index < 8; ++index) {
        mostSigBits <<= 8;
        mostSigBits |= (long)(bytes[index] & 255);
    }

    for(index = 8; index < 16; ++index) {
        leastSigBits <<= 8;
        leastSigBits |= (long)(bytes[index] & 255);
    }

    return io.sentry.util.StringUtils.normalizeUUID(new UUID(mostSigBits, leastSigBits).toString());
}

    /**
     * Throws only when the caller's condition is false. The step value is used only in the
     * exception message.
     */
    public static final void checkStep(boolean isPositive, Number step) {
        if (!isPositive) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + '.');
        }
    }


    public static void errorWithThrowable(String tag, String message, Throwable throwable) {
        recordSentryEvent(tag, SentryLevel.ERROR, message, throwable);
        Log.e(tag, message, throwable);
    }

    @Override
    public void deliver(@NonNull DataResult result) {

    }
}
