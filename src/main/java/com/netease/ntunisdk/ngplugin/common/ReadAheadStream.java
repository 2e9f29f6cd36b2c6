/*
 * Holds an input stream that supports mark and reset, plus two position counters. The constructor
 * sets markPosition to -1 and leaves readPosition at 0.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

public final class ReadAheadStream {
    public final InputStream inputStream;
    public long markPosition;
    public long readPosition;

    public ReadAheadStream(FileInputStream inputStream) {
        this.markPosition = -1;
        // A plain FileInputStream reports no mark support, so it ends up wrapped in a
        // BufferedInputStream.
        boolean markSupported = inputStream.markSupported();
        // Wrap streams without mark support so that they can be reset.
        InputStream localInputStream =
                ! markSupported ? new BufferedInputStream(inputStream) : inputStream;
        this.inputStream = localInputStream;
    }
}
