// Stand-in for the NIS base SDK's com.netease.nis.basesdk.HttpUtil (external SDK, served by no
// registry). Requests go out with HttpURLConnection on the calling thread, and the body or the
// error reaches the callback. A request that must go over the carrier's mobile network fails, as
// there is no mobile network here.
package com.netease.nis.basesdk;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class HttpUtil {
    private HttpUtil() {
    }

    public interface ResponseCallBack {
        void onSuccess(String body);

        void onError(int code, String message);
    }

    /** "a=1&b=2", names and values URL-encoded in the charset. */
    public static String map2Form(Map<String, String> params, String charset) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(e.getKey(), charset)).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), charset));
            }
        }
        return sb.toString();
    }

    public static void doPostRequestByForm(String url, Map<String, String> params, Map<String, String> headers, ResponseCallBack callback) {
        String form;
        try {
            form = map2Form(params, "utf-8");
        } catch (UnsupportedEncodingException e) {
            if (callback != null) {
                callback.onError(-1, e.getMessage());
            }
            return;
        }
        doHttpRequest(url, true, false, form, headers, null, callback);
    }

    /** Needs the carrier's mobile network, which does not exist here. */
    public static void doGetRequestByMobileNet(Context context, String url, ResponseCallBack callback) {
        if (callback != null) {
            callback.onError(-2, "mobile network unavailable");
        }
    }

    /**
     * Sends the request (POST with a form body when post is true, else GET); a request that needs
     * the mobile network fails as doGetRequestByMobileNet does.
     */
    public static void doHttpRequest(String url, boolean post, boolean mobileNet, String body,
                                     Map<String, String> headers, Context context, ResponseCallBack callback) {
        if (mobileNet) {
            doGetRequestByMobileNet(context, url, callback);
            return;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod(post ? "POST" : "GET");
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    conn.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            if (post && body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = conn.getResponseCode();
            if (code / 100 != 2) {
                if (callback != null) {
                    callback.onError(code, conn.getResponseMessage());
                }
                return;
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                int n;
                while ((n = in.read(b)) > 0) {
                    buf.write(b, 0, n);
                }
                if (callback != null) {
                    callback.onSuccess(new String(buf.toByteArray(), StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(-1, String.valueOf(e.getMessage()));
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
