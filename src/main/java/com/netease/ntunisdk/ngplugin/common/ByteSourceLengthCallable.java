/*
 * Measures a ByteSource when called by reading all of its bytes into one array.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.concurrent.Callable;

public final class ByteSourceLengthCallable implements Callable {
    public final com.google.common.io.ByteSource source;

    public ByteSourceLengthCallable(com.google.common.io.ByteSource source) {
        this.source = source;
    }

    @Override
    public final Object call() throws Exception {
        // The result is the array length boxed as an Integer. Any exception from read propagates
        // out of call.
        return Integer.valueOf(this.source.read().length);
    }
}
