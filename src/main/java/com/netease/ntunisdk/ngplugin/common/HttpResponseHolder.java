package com.netease.ntunisdk.ngplugin.common;

import java.io.InputStream;
import java.util.Map;

public final class HttpResponseHolder {
    public Map<String, String> headers;

    /**
     * This constructor keeps none of its arguments.
     */
    public HttpResponseHolder(InputStream inputStream, String str, String str2) {
    }

    public HttpResponseHolder(String str, String str2, int i, String str3, Map<String, String> map, InputStream inputStream) {
        this(inputStream, str, str2);
        // Of all the arguments, only the header map is kept, and it is stored as passed.
        this.headers = map;
    }
}
