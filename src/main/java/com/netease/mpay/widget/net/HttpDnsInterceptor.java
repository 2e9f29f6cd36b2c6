/*
 * Sends requests whose host may be resolved through HTTP-DNS, either on behalf of a WebView or
 * directly. interceptRequest answers a WebView request only when the cached HttpDns entry for its
 * base URL prefers IPs, and it fetches the response through fetchResponse. fetchResponse takes a
 * host override from the request's DnsOverride or from HttpDns.resolve, opens the connection on
 * cellular or on the default route, applies headers, timeouts and body, and wraps the reply in
 * HttpResponse2. openViaNetwork stores the ConnectivityManager and callback it registers, and
 * release unregisters them. isDomainAllowed moves a domain's cached entry on to its next
 * resolution mode.
 */
package com.netease.mpay.widget.net;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.webkit.WebResourceResponse;

import com.netease.mpay.Logger2;
import com.netease.mpay.widget.BlockingResult;
import com.netease.mpay.widget.TaskExecutor;
import com.netease.ntunisdk.core.httpdns.HttpDnsEntry;
import com.netease.ntunisdk.core.httpdns.dns.HttpDns;
import com.netease.ntunisdk.core.network.ResolveDnsResult;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpDnsInterceptor extends HttpClientBase {

    /**
     * Set by openViaNetwork and cleared by release; each call to openViaNetwork overwrites the
     * pair, so release unregisters only the latest callback.
     */
    private ConnectivityManager connectivityManager = null;
    private ConnectivityManager.NetworkCallback networkCallback = null;

    @Override
    public WebResourceResponse interceptRequest(DnsHttpRequest req) {
        try {
            if (req.appendParams) {
                HttpDnsEntry rec = HttpDns.getInstance().getCachedEntry(req.baseUrl);
                if (rec != null && rec.isIpPrior) {
                    HttpResponse2 resp = fetchResponse(req);
                    // contentEncoding carries the HTTP reason phrase stored by fetchResponse,
                    // which fills the reasonPhrase slot of this constructor.
                    return new WebResourceResponse(resp.mimeType, resp.charset, resp.statusCode, resp.contentEncoding, resp.headers, resp.inputStream);
                }
            }
        } catch (IOException e) {
            Logger2.log(e);
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public HttpResponse2 fetchResponse(DnsHttpRequest req) throws IOException {
        DnsHttpRequest.RequestData data = req.buildRequestData();
        HostHeaderOverride hostHeaderOverride = null;

        // An explicit DnsOverride wins. HttpDns.resolve is consulted only when there is no
        // override and appendParams is set, and a null result leaves the URL unchanged.
        if (req.dnsOverride != null) {
            hostHeaderOverride = new HostHeaderOverride(
                    req.dnsOverride.enabled,
                    data.url,
                    req.dnsOverride.host,
                    req.dnsOverride.ip);

        } else {
            if (req.appendParams) {
                ResolveDnsResult resolved = HttpDns.getInstance().resolve(data.url);
                hostHeaderOverride = resolved == null ? null : new HostHeaderOverride(resolved.isHttps, resolved.url, resolved.host, resolved.ip);
            }
        }
        if (hostHeaderOverride != null) {
            // The connection goes to the override's URL, and applyHostHeader later sets the Host
            // header the server expects.
            data.url = hostHeaderOverride.url;
        }

        Logger2.log("\n\nfetch: " + data.url);

        HttpURLConnection conn;
        // On the mobile path the request fails with CancelException when binding is off, when no
        // context is set, or when openViaNetwork returns null; it never falls back to the default
        // route.
        if (req.isMobileNetwork()) {
            if (shouldBindNetwork() && appContext != null) {
                conn = openViaNetwork(appContext, data.url);
            } else {
                conn = null;
            }
            if (conn == null) {
                throw new CancelException();
            }
        } else {
            conn = (HttpURLConnection) (new URL(data.url)).openConnection();
        }
        // Applied right after opening, because the SSL socket factory and hostname verifier must
        // be set before the connection is made.
        if (hostHeaderOverride != null) {
            hostHeaderOverride.applyHostHeader(conn);
        }

        conn.setRequestProperty("Accept-Charset", "UTF-8");
        conn.setConnectTimeout(req.connectTimeout);
        conn.setReadTimeout(req.readTimeout);
        conn.setUseCaches(false);
        conn.setDoInput(true);

        if (0 == req.requestMethod) {
            conn.setRequestMethod("GET");
        } else if (1 == req.requestMethod) {
            conn.setRequestMethod("POST");
        }

        // Each header is added on its own, so a rejected key or value is logged and skipped rather
        // than failing the whole request.
        if (req.headers != null && req.headers.size() > 0) {
            for (String key : req.headers.keySet()) {
                try {
                    conn.addRequestProperty(key, req.headers.get(key));
                } catch (IllegalArgumentException e) {
                    Logger2.log(e);
                }
            }
        }
        if (data.body != null) {
            // the body may carry credentials, so only its size is logged
            Logger2.log("\n\nfetch: post_data: " + data.body.length + " bytes");

            // setDoOutput must come before getOutputStream, and writing the body starts the
            // connection, so every request property has to be set above this point.
            conn.setDoOutput(true);
            DataOutputStream ods;
            ods = new DataOutputStream(conn.getOutputStream());
            ods.write(data.body);
            ods.close();
        }

        HttpResponse2 resp = new HttpResponse2();
        // getResponseCode completes the exchange; the response message is stored in
        // contentEncoding, which interceptRequest passes on as the reason phrase.
        resp.statusCode = conn.getResponseCode();
        resp.contentEncoding = conn.getResponseMessage();
        Logger2.log(String.format("fetch resp: code = %d, reason = %s", resp.statusCode, resp.contentEncoding));

        // HttpURLConnection reports -1 when the reply is not valid HTTP.
        if (resp.statusCode == -1) {
            throw new IOException("Could not retrieve response code from HttpUrlConnection.");
        }

        resp.headers = new HashMap<String, String>();
        Map<String, List<String>> map = conn.getHeaderFields();
        // Each name keeps only the single value that getHeaderField returns for it, so a header
        // that is repeated collapses to one entry.
        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
            resp.headers.put(entry.getKey(), conn.getHeaderField(entry.getKey()));
        }

        try {
            // For "text/html; charset=utf-8" this sets mimeType to "text/html" and charset to
            // "charset=utf-8". If Content-Type is missing, split throws NullPointerException,
            // which is logged and leaves both fields null.
            String contentType = conn.getContentType();
            String[] typeTokens = contentType.split(";");
            if (typeTokens.length > 0) {
                resp.mimeType = typeTokens[0].trim();
            }
            if (typeTokens.length > 1) {
                resp.charset = typeTokens[1].trim();
            }
        } catch (Exception e) {
            Logger2.log(e);
        }

        try {
            // getInputStream throws on error statuses, so the error body is returned instead, and
            // it may be null.
            resp.inputStream = conn.getInputStream();
        } catch (IOException e) {
            resp.inputStream = conn.getErrorStream();
        }
        return resp;
    }

    @Override
    public void cacheUrl(String url) {
        // Initialises HttpDns on every call. When the URL has no cached entry or its last sync did
        // not succeed, it refreshes the anycast IPs on a TaskExecutor thread rather than on the
        // caller's thread.
        Logger2.log(String.format("initHttpDns: %s", url));
        HttpDns.getInstance().init(appContext);

        HttpDnsEntry rec = HttpDns.getInstance().getCachedEntry(url);
        if (rec == null || !rec.syncSuccess) {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    HttpDns.getInstance().updateAnycastIp(appContext);
                }
            });
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private HttpURLConnection openViaNetwork(Context context, final String url) {
        final BlockingResult<HttpURLConnection> blockingResult = new BlockingResult<HttpURLConnection>().setTimeout(5000L);
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                .removeTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build();

        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                HttpURLConnection connection;
                try {
                    connection = (HttpURLConnection) network.openConnection(new URL(url));
                } catch (Exception e) {
                    Logger2.log(e);
                    connection = null;
                }
                blockingResult.setResult(connection);
            }

            @Override
            public void onLosing(Network network, int maxMsToLive) {
                super.onLosing(network, maxMsToLive);
                blockingResult.setResult(null);
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                blockingResult.setResult(null);
            }

            @Override
            public void onUnavailable() {
                super.onUnavailable();
                blockingResult.setResult(null);
            }
        };

        try {
            // requestNetwork can throw, for example a SecurityException when the app lacks the
            // permission to change network state; that returns null, which fetchResponse turns
            // into CancelException.
            connectivityManager.requestNetwork(request, networkCallback);
        } catch (Exception e) {
            Logger2.log(e);
            return null;
        }

        blockingResult.await();
        return blockingResult.getResult();
    }

    @Override
    public void release() {
        // Skips unregistering when no callback is stored and logs any unregister failure; both
        // fields are cleared in every case.
        if (connectivityManager != null && networkCallback != null) {
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            } catch (Exception e) {
                Logger2.log(e);
            }
        }
        connectivityManager = null;
        networkCallback = null;
    }

    @Override
    public boolean isDomainAllowed(String domain) {
        Logger2.log(String.format("switchDnsMode: %s", domain));
        // Branch order matters: isIpPrior is tested before isIpsEmpty(). A null record reaches the
        // last branch.
        HttpDnsEntry rec = HttpDns.getInstance().getCachedEntry(domain);
        if (rec != null && rec.isIpPrior) {
            if (rec.nextIpValid()) {
                Logger2.log("switchDnsMode: -> use next ip");
                return HttpDns.getInstance().switchNextIp(appContext, domain);
            } else {
                Logger2.log("switchDnsMode: -> ip to local");
                return HttpDns.getInstance().remove(appContext, domain);
            }
        } else if (rec != null && !rec.isIpsEmpty()) {
            Logger2.log("switchDnsMode: -> local to ip");
            return HttpDns.getInstance().setIpPrior(appContext, domain);
        } else {
            Logger2.log("switchDnsMode: -> fetch & use ip");
            return HttpDns.getInstance().fetch(appContext, domain, true);
        }
    }

    /**
     * Returns true here, and the mobile path in fetchResponse checks it before binding to
     * cellular.
     */
    public boolean shouldBindNetwork() {
        return true;
    }

    @Override
    public boolean isDnsCached(String domain) {
        HttpDnsEntry rec = HttpDns.getInstance().getCachedEntry(domain);
        return rec != null && rec.isIpPrior;
    }
}
