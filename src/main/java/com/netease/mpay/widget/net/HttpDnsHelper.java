package com.netease.mpay.widget.net;

public class HttpDnsHelper {

    /**
     * Always returns null, so no route is ever produced here.
     */
    public static HttpManager.DnsRoute resolveRecord(DnsHttpRequest request) {
        return null;
    }

}
