/*
 * Carries the result of resolving a host to an IP: a URL that addresses the IP, the original host
 * name and the IP. It also adapts an HttpURLConnection so the request still presents the original
 * host. The "host" header is set to that host. For HTTPS, the socket factory and hostname check
 * are replaced so that the certificate is matched against that host.
 */
package com.netease.ntunisdk.core.network;

import android.text.TextUtils;

import java.net.HttpURLConnection;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

public class ResolveDnsResult {
    public boolean isHttps;
    public String url;
    public String host;
    public String ip;

    public ResolveDnsResult(boolean isHttps, String url, String host, String ip) {
        this.isHttps = isHttps;
        this.url = url;
        this.host = host;
        this.ip = ip;
    }

    public static String stripPort(String ip) {
        String result = null;
        if (!TextUtils.isEmpty(ip)) {
            result = ip.split(":")[0];
        }
        return result;
    }

    public void wrap(HttpURLConnection urlConnection) {
        urlConnection.setRequestProperty("host", host);
        if (isHttps && urlConnection instanceof HttpsURLConnection) {
            HttpsURLConnection httpsUrl = (HttpsURLConnection) urlConnection;
            final SSLSocketFactory tlsSniSocketFactory = new TLSSniSocketFactory((HttpsURLConnection) urlConnection);
            httpsUrl.setSSLSocketFactory(tlsSniSocketFactory);
            HostnameVerifier verifier = new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
                    // When the connection's hostname is the resolved IP, the platform default
                    // verifier checks the certificate against the original host name instead. Any
                    // other hostname is checked as it is.
                    if (TextUtils.equals(hostname, stripPort(ip))) {
                        return hv.verify(host, session);
                    } else {
                        return hv.verify(hostname, session);
                    }
                }
            };
            httpsUrl.setHostnameVerifier(verifier);
        }
    }
}
