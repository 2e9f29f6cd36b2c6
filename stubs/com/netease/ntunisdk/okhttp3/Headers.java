// Stand-in for the UniSDK's repackaged com.netease.ntunisdk.okhttp3.Headers (external SDK, served by
// no registry): wraps the real okhttp3.Headers.
package com.netease.ntunisdk.okhttp3;

import java.util.List;
import java.util.Map;

public final class Headers {
    final okhttp3.Headers real;

    Headers(okhttp3.Headers real) {
        this.real = real;
    }

    public String get(String name) {
        return real.get(name);
    }

    public int size() {
        return real.size();
    }

    public Map<String, List<String>> toMultimap() {
        return real.toMultimap();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
