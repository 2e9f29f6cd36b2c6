/*
 * Keeps a static, process-wide list of domain entries, each pairing a domain with its IP strings
 * and a TTL value.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.ArrayList;

public final class DnsCache {
    public static final ArrayList<DnsEntry> entries = new ArrayList<>();

    public static DnsCache instance;

    public static final class DnsEntry {

        public final String domain;
        public ArrayList<String> ips = new ArrayList<>();
        public final int ttl;

        public DnsEntry(String domain, ArrayList<String> ips , int ttl) {
            this.domain = domain;
            // The argument replaces the empty initial list, so a null argument leaves ips null and
            // makes toString throw.
            this.ips = ips;
            this.ttl = ttl;
        }

        @Override
        public final String toString() {
            return "domain=" + domain + ", ipArrayList=" + ips.toString() + ", ttl=" + ttl;
        }

    }
}
