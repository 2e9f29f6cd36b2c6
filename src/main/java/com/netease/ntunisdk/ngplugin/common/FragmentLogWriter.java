/*
 * Turns characters written to it into debug log lines tagged "FragmentManager", emitting each line
 * when a newline arrives. Text after the last newline stays buffered until flush or close.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.Log;

import java.io.Writer;

public final class FragmentLogWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);
    public final String tag;

    public FragmentLogWriter() {
        tag = "FragmentManager";
    }

    @Override
    public final void close() {
        flushBuffer();
    }

    @Override
    public final void flush() {
        flushBuffer();
    }

    @Override
    public final void write(char[] buf, int offset, int count) {
        for (int i = 0; i < count; i++) {
            char c = buf[offset + i];
            if (c == '\n') {
                flushBuffer();
            } else {
                buffer.append(c);
            }
        }
    }

    public final void flushBuffer() {
        // An empty buffer is skipped, so consecutive newlines log nothing: writing "a\n\nb" logs
        // only "a" and keeps "b" buffered.
        if (buffer.length() > 0) {
            Log.d(tag, buffer.toString());
            buffer.delete(0, buffer.length());
        }
    }
}
