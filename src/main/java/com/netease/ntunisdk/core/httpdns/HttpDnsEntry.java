package com.netease.ntunisdk.core.httpdns;

import java.util.ArrayList;
import java.util.List;

// The resolved addresses of one host with the index of the one in use, written from its callers
public class HttpDnsEntry {
    public final List<String> ips;
    public int currentIndex = 0;
    public boolean syncSuccess = false;
    public int ttl = 0;
    public long syncTime = 0L;
    public boolean isIpPrior = false;

    public HttpDnsEntry(List<String> ips) {
        this.ips = ips != null ? new ArrayList<>(ips) : new ArrayList<String>();
    }

    public HttpDnsEntry setSyncState(boolean syncSuccess, int ttl) {
        this.syncSuccess = syncSuccess;
        this.ttl = ttl;
        this.syncTime = System.currentTimeMillis();
        return this;
    }

    public HttpDnsEntry setIpPrior(boolean isIpPrior) {
        this.isIpPrior = isIpPrior;
        return this;
    }

    public boolean isIpsEmpty() {
        return ips.isEmpty();
    }

    // An entry holds while it has addresses and its ttl (seconds from the sync) has not run out
    public boolean isEntryValid() {
        return !isIpsEmpty() && (ttl <= 0 || System.currentTimeMillis() - syncTime < ttl * 1000L);
    }

    public boolean currentIpValid() {
        return currentIndex >= 0 && currentIndex < ips.size();
    }

    public String getCurrentIp() {
        return currentIpValid() ? ips.get(currentIndex) : null;
    }

    public boolean nextIpValid() {
        return currentIndex + 1 < ips.size();
    }

    public boolean switchNextIp() {
        if (!nextIpValid()) {
            return false;
        }
        currentIndex++;
        return true;
    }

    @Override
    public String toString() {
        return "HttpDnsEntry{ips=" + ips + ", currentIndex=" + currentIndex + ", syncSuccess=" + syncSuccess
                + ", ttl=" + ttl + ", isIpPrior=" + isIpPrior + "}";
    }
}
