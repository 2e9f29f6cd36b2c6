/*
 * Plain holder of a request's status code, body bytes and headers; isCodeOK counts only 200 and
 * 201 as success.
 */
package com.netease.ntunisdk.core.network;

import java.util.HashMap;

/**
 * UrlClient 请求的结果：状态码、响应体与响应头
 */
public class UrlResponse {
    public int code;
    public byte[] content;
    public HashMap<String, String> headers;

    public static boolean isCodeOK(int code) {
        return code == 200 || code == 201;
    }
}
