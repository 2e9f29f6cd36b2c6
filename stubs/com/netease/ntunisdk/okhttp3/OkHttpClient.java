// Stand-in for the UniSDK's repackaged OkHttp client com.netease.ntunisdk.okhttp3.OkHttpClient
// (external SDK, served by no registry): a thin wrapper that hands everything on to the real
// okhttp3.OkHttpClient on the class path.
package com.netease.ntunisdk.okhttp3;

import java.util.concurrent.TimeUnit;

public final class OkHttpClient {
    final okhttp3.OkHttpClient real;

    OkHttpClient(okhttp3.OkHttpClient real) {
        this.real = real;
    }

    /**
     * This stub returns the plain okhttp3 Dispatcher, whereas the repackaged client's dispatcher()
     * returns its own relocated Dispatcher type.
     */
    public okhttp3.Dispatcher dispatcher() {
        return real.dispatcher();
    }

    public Call newCall(Request request) {
        return new Call(real.newCall(request.real));
    }

    public static final class Builder {
        private final okhttp3.OkHttpClient.Builder real = new okhttp3.OkHttpClient.Builder();

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            real.connectTimeout(timeout, unit);
            return this;
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            real.readTimeout(timeout, unit);
            return this;
        }

        public Builder writeTimeout(long timeout, TimeUnit unit) {
            real.writeTimeout(timeout, unit);
            return this;
        }

        public Builder pingInterval(long interval, TimeUnit unit) {
            real.pingInterval(interval, unit);
            return this;
        }

        public Builder connectionPool(ConnectionPool pool) {
            real.connectionPool(pool.real);
            return this;
        }

        public Builder retryOnConnectionFailure(boolean retry) {
            real.retryOnConnectionFailure(retry);
            return this;
        }

        public OkHttpClient build() {
            return new OkHttpClient(real.build());
        }
    }
}
