/*
 * Holds the address to connect to and the Host value a connection should send, and applies them to
 * an HttpURLConnection. When the override is enabled and the connection is HTTPS, it installs an
 * SNI socket factory and a hostname verifier. That verifier checks the certificate against host
 * whenever the hostname being verified equals originalHost with its port removed.
 */
package com.netease.mpay.widget.net;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.ntunisdk.core.network.TLSSniSocketFactory;

import java.net.HttpURLConnection;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class HostHeaderOverride {
    public boolean enabled;
    public String url;
    public String host;
    public String originalHost;

    public HostHeaderOverride(boolean enabled, String url, String host, String originalHost) {
        this.enabled = enabled;
        this.url = url;
        this.host = host;
        this.originalHost = originalHost;
    }

    @Nullable
    private String stripPort(String originalHost) {
        if (!TextUtils.isEmpty(originalHost)) {
            return originalHost.split(":")[0];
        }
        return null;
    }

    public void applyHostHeader(HttpURLConnection conn) {
        // The Host header is set even when enabled is false; only the TLS changes depend on the
        // flag.
        conn.setRequestProperty("host", host);
        if (enabled && conn instanceof HttpsURLConnection) {
            HttpsURLConnection sconn = (HttpsURLConnection) conn;
            sconn.setSSLSocketFactory(new TLSSniSocketFactory(sconn));
            sconn.setHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    HostnameVerifier verifier = HttpsURLConnection.getDefaultHostnameVerifier();
                    if (TextUtils.equals(hostname, stripPort(originalHost))) {
                        return verifier.verify(host, session);
                    } else {
                        return verifier.verify(hostname, session);
                    }
                }
            });
        }
    }
}
