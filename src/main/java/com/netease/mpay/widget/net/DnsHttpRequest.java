/*
 * Describes one HTTP request meant for the HTTP-DNS path: a method code, headers, timeouts, a
 * listener holder, the network to use and an optional fixed host-to-IP mapping. Setters return the
 * same object, so calls can be chained before the request goes to a client such as
 * HttpDnsInterceptor, which reads the fields directly. buildRequestData turns the method code into
 * the final URL and body. fromWebRequest builds a request from a WebView request and accepts only
 * http or https requests whose method parses to code 0.
 */
package com.netease.mpay.widget.net;

import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;

import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DnsHttpRequest extends UrlBuilder {
    /**
     * Method code: HttpDnsInterceptor sends 0 as GET and 1 as POST; any other value sets no method
     * on the connection, and buildRequestData gives it the bare base URL with no body.
     */
    protected int requestMethod;
    /**
     * May be null, in which case the interceptor adds no extra headers.
     */
    protected HashMap<String, String> headers;

    /**
     * Passed straight to HttpURLConnection, so the unit is milliseconds; the constructor sets
     * 10000 for connecting and 15000 for reading.
     */
    protected int connectTimeout;
    protected int readTimeout;
    protected HandlerHolder handlerHolder;

    /**
     * MobileNetwork makes the interceptor open the connection on a cellular network and throw
     * CancelException when it cannot; DefaultNetwork uses the normal route.
     */
    protected NetworkType2 networkType;
    /**
     * When set, this replaces the HTTP-DNS lookup in fetchResponse; null means the lookup runs.
     */
    protected DnsOverride dnsOverride;

    public DnsHttpRequest(int method, String url, @Nullable HashMap<String, String> headers, @Nullable ArrayList<NameValuePair> params) {
        super(url, params);

        this.requestMethod = method;
        this.headers = headers;

        connectTimeout = 10000;
        readTimeout = 15000;

        this.handlerHolder = new HandlerHolder();

        networkType = NetworkType2.DefaultNetwork;
        dnsOverride = null;
    }

    /**
     * Holds the output of buildRequestData; fetchResponse may replace url with the address from a
     * host override.
     */
    public class RequestData {
        public String url;
        public byte[] body;
    }

    /**
     * Method 1 keeps baseUrl and puts the UTF-8 encoded parameters in the body, while method 0
     * builds the URL through buildUrl and sends no body. Under method 1, a null or empty parameter
     * list leaves the body null, so the interceptor never opens an output stream.
     */
    public RequestData buildRequestData() throws UnsupportedEncodingException {
        RequestData result = new RequestData();
        result.url = baseUrl;
        result.body = null;
        if (1 == requestMethod) {
            if (params != null && params.size() > 0) {
                result.body = Utils.toEncodedQueryString(params, "UTF-8").getBytes("UTF-8");
            }
        } else if (0 == requestMethod) {
            result.url = buildUrl();
        }
        return result;
    }

    /**
     * listenerSet records that setListener was called even when the listener passed in is null, so
     * "set to null" can be told apart from "never set".
     */
    public class HandlerHolder {
        boolean listenerSet = false;
        HttpManager.RequestListener listener = null;

        public HandlerHolder setListener(HttpManager.RequestListener listener) {
            this.listenerSet = true;
            this.listener = listener;
            return this;
        }
    }

    public DnsHttpRequest setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public boolean isMobileNetwork() {
        return NetworkType2.MobileNetwork == networkType;
    }

    public DnsHttpRequest setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public enum NetworkType2 {
        DefaultNetwork,
        MobileNetwork
    }

    /**
     * Returns null instead of throwing in four cases: a blank URL, a method that does not parse to
     * code 0, a scheme other than http or https, or any exception. The WebView headers are copied
     * into a new HashMap, and an empty header map becomes null.
     */
    @Nullable
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static DnsHttpRequest fromWebRequest(WebResourceRequest webRequest) {
        try {
            if (TextUtils.isEmpty(webRequest.getUrl().toString().trim())) {
                return null;
            }

            int method = HttpManager.HttpMethodParser.parseMethod(webRequest.getMethod());
            if (method != 0) {
                Logger2.log("not support HttpDNS in webview for " + webRequest.getMethod());
                return null;
            }

            String scheme = webRequest.getUrl().getScheme();
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                return null;
            }

            HashMap<String, String> headers = null;
            Map<String, String> whaders = webRequest.getRequestHeaders();
            if (whaders != null && whaders.size() > 0) {
                headers = new HashMap<String, String>(whaders);
            }

            return new DnsHttpRequest(method, webRequest.getUrl().toString(), headers, null);
        } catch (NullPointerException e) {
            Logger2.log(e);
        } catch (Exception e) {
            Logger2.log(e);
        }
        return null;
    }

    public DnsHttpRequest setListener(HttpManager.RequestListener listener) {
        // Recreates the holder if it is null, so a listener can always be attached.
        if (this.handlerHolder == null) {
            this.handlerHolder = new HandlerHolder();
        }
        this.handlerHolder.setListener(listener);
        return this;
    }

    public static class DnsOverride {
        String host;
        String ip;
        boolean enabled;

        public DnsOverride(String host, String ip, boolean enabled) {
            this.host = host;
            this.ip = ip;
            this.enabled = enabled;
        }
    }

    public DnsHttpRequest setDnsOverride(DnsOverride dnsOverride) {
        this.dnsOverride = dnsOverride;
        return this;
    }

    public DnsHttpRequest setNetworkType(NetworkType2 networkType) {
        // A null type falls back to DefaultNetwork, so isMobileNetwork never compares against
        // null.
        this.networkType = networkType == null ? NetworkType2.DefaultNetwork : networkType;
        return this;
    }
}
