/*
 * Static logging helpers that write through Android Log, PluginLogger or LogUtil under one shared
 * lock. formatThrowable turns a message and an optional throwable into text, which logException
 * sends on through printDebug and logError through printInfo.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.Size;

import java.net.UnknownHostException;

import org.checkerframework.dataflow.qual.Pure;

/**
 * Logging helpers that can append a reformatted stack trace to a message.
 */
public final class PlayerLogger {
    /**
     * Serializes each write and the stack formatting across threads; formatThrowable releases it
     * before logException or logError take it again for output.
     */
    public static final Object lock = new Object();

    @Pure
    public static void logInfo(@Size(max = 23) String tag, String msg) {
        synchronized (lock) {
            Log.i(tag, msg);
        }
    }

    @Pure
    public static void logException(@Size(max = 23) String tag, String msg, @Nullable Exception e) {
        printDebug(tag, formatThrowable(msg, e));
    }

    @Pure
    public static String formatThrowable(final String msg, @Nullable final Throwable e) {
        final String stack;
        synchronized (lock) {
            if (e != null) {
                boolean noNetworkException = false;
                Throwable t = e;
                // Walks the cause chain so an UnknownHostException wrapped at any depth replaces
                // the whole trace with a short no-network note.
                while (t != null) {
                    if (t instanceof UnknownHostException) {
                        noNetworkException = true;
                        break;
                    }
                    t = t.getCause();
                }

                if (noNetworkException) {
                    stack = "UnknownHostException (no network)";
                } else {
                    // Tabs become four spaces and surrounding whitespace is trimmed before the
                    // indentation step below.
                    stack = Log.getStackTraceString(e).trim().replace("\t", "    ");
                }
            } else {
                stack = null;
            }
        }
        // A non-empty stack is appended after the concatBuilder result with two spaces after each
        // newline, plus a trailing newline, so a two-line stack A and B ends as A, then B indented
        // by two spaces. With no throwable, msg is returned unchanged.
        if (!TextUtils.isEmpty(stack)) {
            return PlayerHelpers.concatBuilder(msg, "\n  ").append(stack.replace("\n", "\n  ")).append('\n').toString();
        } else {
            return msg;
        }
    }

    @Pure
    public static void logError(@Size(max = 23) String tag, String msg, @Nullable Throwable e) {
        printInfo(tag, formatThrowable(msg, e));
    }


    @Pure
    public static void printDebug(@Size(max = 23) String tag, String msg) {
        synchronized (lock) {
            PluginLogger.d(tag, msg);
        }
    }

    @Pure
    public static void logDebug(@Size(max = 23) String tag, String msg) {
        synchronized (lock) {
            Log.d(tag, msg);
        }
    }

    @Pure
    public static void printInfo(@Size(max = 23) String tag, String msg) {
        synchronized (lock) {
            LogUtil.errorAndReport(tag, msg);
        }
    }
}
