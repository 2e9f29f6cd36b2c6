package com.netease.ntunisdk.core.httpdns;

// The HTTP DNS service addresses: settings (system properties), pointing at this machine by default
public final class Consts {
    /** Anycast IP of the DNS service, used until one is fetched from the entry url. */
    public static final String DEFAULT_ANYCAST_IP = System.getProperty("httpdns.anycast.ip", "127.0.0.1");
    /** Url that lists the service's anycast IPs. */
    public static final String HTTP_DNS_ENTRY_URL = System.getProperty("httpdns.entry.url", "http://127.0.0.1/httpdns/entry");
    /** Host name of the DNS service, the original host of requests sent to its IP. */
    public static final String DNS_SERVICE_HOST = System.getProperty("httpdns.service.host", "localhost");

    private Consts() {
    }
}
