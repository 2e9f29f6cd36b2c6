/*
 * Holds lists of header values keyed by string, plus a static AtomicLong nextId shared by all
 * instances. The DataSpec-based constructor always produces an empty, immutable header map.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestHeaders {
    public static final AtomicLong nextId = new AtomicLong();

    public final Map<String, List<String>> headers;

    public RequestHeaders(long mediaTimeUs, com.google.android.exoplayer2.upstream.DataSpec dataSpec, long bytesRemaining) {
        this(
                Collections.emptyMap());
        Uri uri = dataSpec.uri;
    }


    public RequestHeaders(Map headers) {
        this.headers = headers;
    }

}
