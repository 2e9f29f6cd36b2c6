// Stand-in for the UniSDK's repackaged com.netease.ntunisdk.okhttp3.CacheControl (external SDK,
// served by no registry): wraps the real okhttp3.CacheControl.
package com.netease.ntunisdk.okhttp3;

public final class CacheControl {
    final okhttp3.CacheControl real;

    CacheControl(okhttp3.CacheControl real) {
        this.real = real;
    }

    public static final class Builder {
        private final okhttp3.CacheControl.Builder real = new okhttp3.CacheControl.Builder();

        public Builder noStore() {
            real.noStore();
            return this;
        }

        public CacheControl build() {
            return new CacheControl(real.build());
        }
    }
}
