/*
 * Sends one request through a new UrlClient and returns its response.
 */
package com.netease.ntunisdk.core.network;

/**
 * 普通的Get Post 请求
 */
public class FetchUrl {

    public static UrlResponse fetchUrl(UrlRequest request) throws UrlException {
        UrlClient client = new UrlClient();
        return client.fetch(request);
    }
}
