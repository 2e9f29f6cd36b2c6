/*
 * Template for one HTTP call: execute turns a host and parameter lists into a URL and optional
 * body, passes them to the subclass's doRequest, then logs the request and response under the "QA"
 * tag. Method 1 puts params in the query and sends bodyParams as a UTF-8 body; method 0 merges
 * both lists into the query and sends no body. An empty or null host, or any other method code,
 * raises a RequestException before a request is made.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.TextUtils;

import com.netease.payconfirm.widget.net.NetClient;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class HttpRequestBuilder {

    public abstract void prepare();

    public abstract HttpResponse3 doRequest(HashMap headers, String url, byte[] body, int method);

    public HttpResponse3 execute(int method, String leftHost, HashMap headers, ArrayList params, ArrayList bodyParams) {
        byte[] finalBodyData;
        if (TextUtils.isEmpty(leftHost))
            throw new NetClient.RequestException(4, "the host is null!!!");

        StringBuilder url = new StringBuilder(leftHost);
        if (method == 1) {
            String paramStr = null;
            if (!params.isEmpty()) {
                try {
                    // An encoding failure leaves paramStr null, so the query is quietly left off
                    // instead of failing the call.
                    paramStr = SourceBuffers.buildQueryString(params);
                } catch (UnsupportedEncodingException ignored) {
                }
            }
            if (!TextUtils.isEmpty(paramStr)) {
                // Uses '&' when the host already has a query, e.g. host "h/p?a=1" with params
                // "b=2" gives "h/p?a=1&b=2"; otherwise '?' starts the query.
                url.append(leftHost.contains("?") ? "&" : "?").append(paramStr);
            }
            finalBodyData = null;
            if (bodyParams != null && bodyParams.size() > 0) {
                try {
                    finalBodyData = SourceBuffers.buildQueryString(bodyParams).getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    thow(new NetClient.RequestException(1, e.getMessage()));
                }
            }
        } else if (method == 0) {
            if(bodyParams == null) bodyParams = new ArrayList();
            // A non-null bodyParams is the caller's own list, so params are appended into it.
            bodyParams.addAll(params);
            String paramStr = null;
            if (!bodyParams.isEmpty()) {
                try {
                    paramStr = SourceBuffers.buildQueryString(bodyParams);
                } catch (UnsupportedEncodingException ignored) {
                }
            }
            if (!TextUtils.isEmpty(paramStr)) {
                url.append(leftHost.contains("?") ? "&" : "?").append(paramStr);
            }
            finalBodyData = null;
        } else {
            throw new NetClient.RequestException(5, method+" is not a valid request method");
        }

        String string = url.toString();
        HttpResponse3 doRequest = doRequest(headers, string, finalBodyData, method);
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("\n\n").append(string).append(string.contains("?") ? finalBodyData != null ? "&" + new String(finalBodyData) : "" :finalBodyData != null ? "?" + new String(finalBodyData)  : "");
        logBuilder.append("\n").append(doRequest.responseCode).append(" : ").append(new String(doRequest.body)).append("\n\n");
        LogUtils.log("QA", logBuilder.toString());
        return doRequest;
    }

    /**
     * Rethrows any Throwable without a throws clause: T is inferred as unchecked at the call site
     * and the erased cast is never checked at runtime.
     */
    private static <T extends Throwable> void thow(Throwable e) throws T {
        throw (T) e;
    }
}
