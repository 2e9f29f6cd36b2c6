/*
 * Static entry point to the HTTP DNS layer. It initializes the shared resolver, rewrites URLs to
 * cached IPs, and moves a domain between hostname and IP resolution after a request fails. The
 * anycast server address is refreshed on one background thread.
 */
package com.netease.ntunisdk.core.httpdns;

import android.content.Context;

import androidx.annotation.Nullable;

import com.netease.ntunisdk.core.httpdns.dns.HttpDns;
import com.netease.ntunisdk.core.httpdns.widget.Logging;
import com.netease.ntunisdk.core.network.ResolveDnsResult;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpDnsAgent {

    public static final int DEFAULT_MODE = 0;

    /**
     * A single thread, so anycast refreshes queued by repeated init calls run one after another
     * and never overlap.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * 启动激活httpdns
     */
    public static void initHttpDns(final Context context, String urlString) {
        Logging.detail(String.format("initHttpDns: %s", urlString));
        HttpDns.getInstance().init(context);
        HttpDnsEntry cachedEntry = HttpDns.getInstance().getCachedEntry(urlString);
        // A refresh is queued only when the domain has no valid entry or its entry did not come
        // from a successful sync. Otherwise the cached record is used as it is.
        if (cachedEntry == null || !cachedEntry.syncSuccess) {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    HttpDns.getInstance().updateAnycastIp(context);
                }
            });
        }
    }

    @Nullable
    public static ResolveDnsResult resolveDnsResult(String urlString) {
        return HttpDns.getInstance().resolve(urlString);
    }

    /**
     * Steps a domain through its states each time it is called. An IP-preferred entry with another
     * IP moves to that IP. An IP-preferred entry with none left falls back to normal DNS. A
     * hostname entry that has IPs becomes IP-preferred. With no entry at all, the addresses are
     * fetched.
     */
    public static boolean switchDnsMode(Context context, String url) {
        Logging.detail(String.format("switchDnsMode: %s", url));
        HttpDnsEntry cachedEntry = HttpDns.getInstance().getCachedEntry(url);
        boolean isIpPriorRequire = cachedEntry != null && cachedEntry.isIpPrior;

        if (isIpPriorRequire) {
            if (cachedEntry.nextIpValid()) {
                Logging.detail("switchDnsMode: -> use next ip");
                return HttpDns.getInstance().switchNextIp(context, url);
            } else {
                Logging.detail("switchDnsMode: -> ip to local");
                return HttpDns.getInstance().remove(context, url);
            }
        } else {
            if (cachedEntry != null && !cachedEntry.isIpsEmpty()) {
                Logging.detail("switchDnsMode: -> local to ip");
                return HttpDns.getInstance().setIpPrior(context, url);
            } else {
                Logging.detail("switchDnsMode: -> fetch & use ip");
                // fetch does network I/O on the calling thread, so this branch blocks the caller
                // until the HTTP DNS query finishes.
                return HttpDns.getInstance().fetch(context, url, true);
            }
        }
    }
}
