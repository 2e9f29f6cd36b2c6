/*
 * Holds the header map of an HTTP response. The longer constructor chains to the shorter one, then
 * stores responseHeaders as given.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.InputStream;
import java.util.Map;

public final class HttpResponseHolder {
    public Map<String, String> headers;

    public HttpResponseHolder(InputStream data, String mimeType, String encoding) {
    }

    public HttpResponseHolder(String mimeType, String encoding, int statusCode, String reasonPhrase, Map<String, String> responseHeaders, InputStream data) {
        this(data, mimeType, encoding);
        this.headers = responseHeaders;
    }
}
