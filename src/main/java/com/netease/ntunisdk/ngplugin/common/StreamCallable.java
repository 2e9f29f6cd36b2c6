/*
 * Wraps a stream so that CompositionLoader.fromJsonStream can run as a Callable, for example on an
 * executor; the key it passes is always null.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class StreamCallable implements Callable {

    public final String key;
    public final InputStream stream;

    public StreamCallable(ByteArrayInputStream stream) {
        this.stream = stream;
        this.key = null;
    }

    @Override
    public final Object call() {
        return CompositionLoader.fromJsonStream(this.stream, this.key);
    }

}
