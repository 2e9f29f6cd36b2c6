/*
 * Holds a request's type number, name and optional list of header providers, along with connect
 * and read timeouts.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * 请求配置
 * 
 *
 */
public final class RequestConfig {
    public final String name;
    public final ArrayList<TextProvider> headers;
    public final int type;
    public int connectTimeout;
    public int readTimeout;

    public RequestConfig(int type, String name, @Nullable ArrayList<TextProvider> headers) {
        this.name = name;                               
        this.headers = headers;
        this.type = type;
        // Both timeouts start at 30000 and stay mutable, so callers can change them after
        // construction.
        this.connectTimeout = 30000;
        this.readTimeout = 30000;
    }
}
