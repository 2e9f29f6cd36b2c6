package com.netease.mcount.net;

import android.content.Context;
import android.net.Uri;

import com.netease.ntunisdk.ngplugin.common.TextProvider;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

/**
 * The count agent's request runner: builds a call (query parameters, headers, body) and leaves the
 * transfer to performRequest. context is the application context the agent was started with.
 */
public abstract class RequestBase {
    public static Context context;

    public abstract RequestHelper.Response2 performRequest(int method, String url, HashMap headers, byte[] postData, int connectTimeout, int readTimeout);

    // A POST of the body (bytes as they are, anything else as its UTF-8 text), with the timeouts
    // RequestConfig starts with.
    public RequestHelper.Response2 requestUrl(String url, HashMap headers, Object body) throws RequestHelper.RequestException {
        byte[] postData = body == null ? null : body instanceof byte[] ? (byte[]) body : String.valueOf(body).getBytes(StandardCharsets.UTF_8);
        return performRequest(1, url, headers, postData, 30000, 30000);
    }

    // params go into the query string, headers into the request headers.
    public RequestHelper.Response2 request(int method, String url, List<? extends TextProvider> params, List<? extends TextProvider> headers, int connectTimeout, int readTimeout) throws RequestHelper.RequestException {
        if (params != null && !params.isEmpty()) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (TextProvider param : params) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
            url = builder.build().toString();
        }
        HashMap<String, String> headerMap = new HashMap<String, String>();
        if (headers != null) {
            for (TextProvider header : headers) {
                headerMap.put(header.getKey(), header.getValue());
            }
        }
        return performRequest(method, url, headerMap, null, connectTimeout, readTimeout);
    }
}
