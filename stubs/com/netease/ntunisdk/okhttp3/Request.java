// Stand-in for the UniSDK's repackaged com.netease.ntunisdk.okhttp3.Request (external SDK, served by
// no registry): wraps the real okhttp3.Request.
package com.netease.ntunisdk.okhttp3;

import okhttp3.HttpUrl;

public final class Request {
    final okhttp3.Request real;

    Request(okhttp3.Request real) {
        this.real = real;
    }

    public Headers headers() {
        return new Headers(real.headers());
    }

    public HttpUrl url() {
        return real.url();
    }

    public Object tag() {
        return real.tag();
    }

    public Builder newBuilder() {
        return new Builder(real.newBuilder());
    }

    @Override
    public String toString() {
        return real.toString();
    }

    public static final class Builder {
        private final okhttp3.Request.Builder real;

        /**
         * This constructor is package-private in this stub, so callers can get a Builder only from
         * newBuilder(), unlike OkHttp, whose Request.Builder has a public no-argument constructor.
         */
        Builder(okhttp3.Request.Builder real) {
            this.real = real;
        }

        public Builder addHeader(String name, String value) {
            real.addHeader(name, value);
            return this;
        }

        public Builder cacheControl(CacheControl cacheControl) {
            real.cacheControl(cacheControl.real);
            return this;
        }

        public Builder tag(Object tag) {
            real.tag(tag);
            return this;
        }

        public Request build() {
            return new Request(real.build());
        }
    }
}
