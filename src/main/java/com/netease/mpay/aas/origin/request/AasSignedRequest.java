/*
 * Sends a prebuilt body string as UTF-8 bytes for method 1 instead of form parameters. The parent
 * gets null params, so method 0 uses the inherited buildUrl with none.
 */
package com.netease.mpay.aas.origin.request;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.mpay.widget.net.DnsHttpRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public class AasSignedRequest extends DnsHttpRequest {

    private String body;

    public AasSignedRequest(int requestMethod, String url,
                            @Nullable HashMap<String, String> headers,
                            @Nullable String body) {
        super(requestMethod, url, headers, null);
        this.body = body;
    }

    @Override
    public RequestData buildRequestData() throws UnsupportedEncodingException {

        RequestData requestData = new RequestData();
        requestData.url = baseUrl;
        requestData.body = null;
        // A null or empty body sends no body; methods other than 0 and 1 keep baseUrl and send no
        // body.
        if (requestMethod == 1) {
            if (!TextUtils.isEmpty(body)) {
                requestData.body = body.getBytes("UTF-8");
            }
        } else if (requestMethod == 0) {
            //noinspection ConstantConditions
            requestData.url = buildUrl();
        }
        return requestData;
    }
}
