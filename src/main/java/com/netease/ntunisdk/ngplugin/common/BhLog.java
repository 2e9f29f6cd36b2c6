/*
 * Debug logging under the BH tag. Every non-null message goes to BLog with the calling thread's
 * name. When the stored flag is on, the message is also posted to the main handler as a
 * LogAppendTask.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bilibili.lib.blkv.BLKV;

import java.lang.ref.WeakReference;

import tv.danmaku.android.log.BLog;

public final class BhLog {

    public static boolean logEnabled;

    public static SpannableStringBuilder logBuffer = new SpannableStringBuilder();

    @Nullable
    public static WeakReference<TextView> logView;

    static {
        // Class initialization needs SessionIdStore.sInstance to be set already, or the first use
        // of BhLog fails. The flag is read only once, here, and defaults to false.
        SessionIdStore foundation = SessionIdStore.sInstance;
        if (foundation == null) {
            throw new IllegalArgumentException("Need Init Foundation".toString());
        }
        logEnabled = BLKV.getBLSharedPreferences(foundation.application, true).getBoolean("global_bh_log_flag", false);
    }

    public static void log(String msg) {
        if (msg != null) {
            BLog.d("BH", "[" + Thread.currentThread().getName() + ']' + msg);
            if (logEnabled) {
                MainHandlerProvider.getHandler(0).post(new LogAppendTask(msg, 0));
            }
        }
    }
}
