/*
 * Offers one static hook, resolveRecord, which returns null for any request.
 */
package com.netease.mpay.widget.net;

public class HttpDnsHelper {

    public static HttpManager.ResponseData resolveRecord(DnsHttpRequest request) {
        return null;
    }

}
