/*
 * Holds what one HTTP call needs: the method, the final URL, headers, the body as both a string
 * and UTF-8 bytes, timeouts and an optional DNS result, all sent by UrlClient. Query parameters
 * are encoded and appended to the URL once, in the constructor, so later changes to params do not
 * change the URL. The body setters keep postDataString and postData in step. handleXSign hands
 * headers, URL and body string to a handler, so it should be called once those are final.
 */
package com.netease.ntunisdk.core.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class UrlRequest {
    UrlMethod method;

    /**
     * 自定义header
     */
    HashMap<String, String> headers;
    /**
     * 自定义参数 该参数将拼到url后边
     */
    ArrayList<KeyValuePair> params;

    String url;

    /**
     * POST的数据
     */
    String postDataString;
    byte[] postData;

    int connectTimeout;
    int readTimeout;

    protected ResolveDnsResult resolveDnsResult = null;

    public UrlRequest(UrlMethod method, String url,HashMap<String, String> headers, ArrayList<KeyValuePair> params, ArrayList<KeyValuePair> postParams) throws UnsupportedEncodingException {
        // Uses the checked encodeQs overload, so a charset failure surfaces from this constructor.
        // A null or empty postParams gives a null body.
        String postString = Utils.encodeQs(postParams, "UTF-8");
        this.method = method;
        this.headers = headers;
        this.params = params;
        if(params!=null && !params.isEmpty()) {
            url = new StringBuilder(url).append(url.contains("?") ? "&":"?" ).append(Utils.encodeQs(this.params)).toString();
        }
        this.url = url;
        this.postDataString = postString;
        this.postData = stringToBytes(postString);
        // Timeouts come from the NetConst defaults; only the string-body constructor takes
        // explicit values.
        this.connectTimeout = NetConst.NETWORK_CONNECTION_TIMEOUT;
        this.readTimeout = NetConst.NETWORK_SOCKET_TIMEOUT;
    }

    public UrlRequest(UrlMethod method, String url, HashMap<String, String> headers, ArrayList<KeyValuePair> params, JSONObject jsonBody) {
        // A null jsonBody means no body; otherwise its JSON text is sent as UTF-8 bytes with the
        // default timeouts.
        this(method, url, headers, params, jsonBody == null ? null : jsonBody.toString(), NetConst.NETWORK_CONNECTION_TIMEOUT, NetConst.NETWORK_SOCKET_TIMEOUT);
    }

    public UrlRequest(UrlMethod method, String url, HashMap<String, String> headers, ArrayList<KeyValuePair> params, String postDataString, int connectTimeout, int readTimeout) {
        this.method = method;
        this.headers = headers;
        this.params = params;
        if(params!=null && !params.isEmpty()) {
            url = new StringBuilder(url).append(url.contains("?") ? "&":"?" ).append(Utils.encodeQs(this.params)).toString();
        }
        this.url = url;
        this.postDataString = postDataString;
        this.postData = stringToBytes(postDataString);
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }


    public UrlRequest addPostDataBytes(@Nullable byte[] postData) {
        this.postData = postData;
        // The string form is kept so handleXSign and logging see the same body that is sent; it is
        // null when data is null or cannot be decoded.
        this.postDataString = bytesToString(postData);
        return this;
    }

    public UrlRequest addPostDataString(@Nullable String postDataString) {
        this.postDataString = postDataString;
        this.postData = stringToBytes(postDataString);
        return this;
    }

    public void handleXSign(XSignHandler xSignHandler) {
        if (xSignHandler != null) {
            xSignHandler.handleXSign(this.headers, this.url, this.postDataString);
        }
    }

    /**
     * Returns this so the call can be chained; UrlClient uses the result's URL and wraps the
     * connection with it.
     */
    public UrlRequest setResolveDnsResult(ResolveDnsResult resolveDnsResult) {
        this.resolveDnsResult = resolveDnsResult;
        return this;
    }

    @Override
    public @NonNull
    String toString() {
        // 实际请求使用的是DNS解析结果中的url
        String showUrl = this.url;
        if (resolveDnsResult != null && !TextUtils.isEmpty(resolveDnsResult.url)) {
            showUrl = resolveDnsResult.url;
        }
        // Shows the URL actually requested and the body decoded with the platform default charset.
        return new StringBuilder().append(method.methodName).append(" Url:").append(showUrl)
                .append("\nData:")
                .append(postData == null ? null : (new String(postData))).toString();
    }


    private static byte[] stringToBytes(@Nullable String st) {
        try {
            // Null or empty strings map to null, which tells UrlClient not to write a body.
            return TextUtils.isEmpty(st) ? null : st.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    private static String bytesToString(@Nullable byte[] data) {
        if (data == null) {
            return null;
        } else {
            try {
                return new String(data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                return null;
            }
        }
    }

    /**
     * Receives the live headers map, the final URL and the body string for one request.
     */
    public interface XSignHandler {
        void handleXSign(HashMap<String, String> headers, String url, String postData);
    }
}
