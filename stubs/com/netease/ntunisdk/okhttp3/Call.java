// Stand-in for the UniSDK's repackaged com.netease.ntunisdk.okhttp3.Call (external SDK, served by no
// registry): wraps the real okhttp3.Call.
package com.netease.ntunisdk.okhttp3;

import java.io.IOException;

public final class Call {
    private final okhttp3.Call real;

    Call(okhttp3.Call real) {
        this.real = real;
    }

    public Request request() {
        return new Request(real.request());
    }

    public Response execute() throws IOException {
        return new Response(real.execute());
    }
}
