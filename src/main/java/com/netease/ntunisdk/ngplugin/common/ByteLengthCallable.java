/*
 * Callable that, when run, reads the bytes of its AttachmentLogger source and returns their count,
 * boxed as an Integer.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.concurrent.Callable;

public final class ByteLengthCallable implements Callable {
    public final AttachmentLogger.Source source;

    public ByteLengthCallable(AttachmentLogger.Source source) {
        this.source = source;
    }

    @Override
    public final Object call() throws Exception {
        return this.source.getBytes().length;
    }
}
