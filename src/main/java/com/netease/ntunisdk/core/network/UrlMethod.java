/*
 * Lists the two HTTP request methods; each constant keeps in methodName the exact verb string to
 * send.
 */
package com.netease.ntunisdk.core.network;

/**
 * HTTP 请求方法
 */
public enum UrlMethod {
    GET("GET"),
    POST("POST");

    public final String methodName;

    UrlMethod(String methodName) {
        this.methodName = methodName;
    }
}
