// Stand-in for the UniSDK's repackaged com.netease.ntunisdk.okhttp3.Response (external SDK, served
// by no registry): wraps the real okhttp3.Response.
package com.netease.ntunisdk.okhttp3;

import java.io.Closeable;

import okhttp3.Protocol;

public final class Response implements Closeable {
    private final okhttp3.Response real;

    Response(okhttp3.Response real) {
        this.real = real;
    }

    public int code() {
        return real.code();
    }

    public Headers headers() {
        return new Headers(real.headers());
    }

    public Request request() {
        return new Request(real.request());
    }

    public Protocol protocol() {
        return real.protocol();
    }

    @Override
    public void close() {
        real.close();
    }
}
