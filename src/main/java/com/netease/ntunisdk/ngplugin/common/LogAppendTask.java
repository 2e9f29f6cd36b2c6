package com.netease.ntunisdk.ngplugin.common;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.bilibili.infra.base.time.FastDateFormat;

import java.lang.ref.Reference;

/**
 * Appends a timestamped line to BhLog.logBuffer and, if the view is still reachable, shows the
 * whole buffer.
 */
public final class LogAppendTask implements Runnable {

    public final String message;
    public final int color;

    public LogAppendTask(String message, int color) {
        this.message = message;
        this.color = color;
    }

    @Override
    public final void run() {
        String message = this.message;

        String format = FastDateFormat.getInstance("HH:mm:ss.SSS").format(System.currentTimeMillis());
        int length = message.length();
        // The timestamp is 12 chars and the separator is 2, so length + 16 leaves room.
        String msg = new StringBuilder(length + 16).append(format).append("  ").append(message).toString();
        BhLog.logBuffer.append(msg);
        BhLog.logBuffer.append("\n\n");
        int color = this.color;
        // Color 0 means no span. The span starts length + 2 chars before the end, so it covers the
        // message and the trailing "\n\n" but not the timestamp. For "ok" it covers the last 4
        // chars.
        if (color != 0) {
            BhLog.logBuffer.setSpan(new ForegroundColorSpan(color), (BhLog.logBuffer.length() - length) - 2, BhLog.logBuffer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // If no view is set or it has been cleared, only the buffer grows.
        Reference<TextView> reference = BhLog.logView;
        if (reference != null) {
            TextView textView = reference.get();
            if (textView != null) {
                textView.setText(BhLog.logBuffer);
            }
        }
    }
}
