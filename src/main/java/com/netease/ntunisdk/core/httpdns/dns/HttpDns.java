/*
 * Singleton resolver that maps hostnames to IP lists obtained from an HTTP DNS service and stored
 * in an HttpDnsMap. init() must run first: it loads the stored map, reads the stored anycast
 * server address (falling back to a default), and registers for network changes. Until then
 * isReady() is false and lookups return null. fetch() queries the anycast server and persists the
 * result. getCachedEntry(), setIpPrior(), switchNextIp() and remove() move an entry between
 * IP-preferred and hostname use, and resolve() rewrites URLs for entries that prefer IPs. A change
 * of network type invalidates the map.
 */
package com.netease.ntunisdk.core.httpdns.dns;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.ntunisdk.core.httpdns.Consts;
import com.netease.ntunisdk.core.httpdns.HttpDnsEntry;
import com.netease.ntunisdk.core.httpdns.widget.Logging;
import com.netease.ntunisdk.core.httpdns.widget.NetUtils;
import com.netease.ntunisdk.core.network.ResolveDnsResult;
import android.util.Base64;
import com.netease.ntunisdk.core.security.DeviceInfoCache;

import java.util.List;

public class HttpDns {

    private String anycastIp;
    private HttpDnsMap dnsMap = null;
    private volatile boolean loaded = false;
    private volatile boolean initialized;
    private volatile boolean anycastUpdated;

    private final DeviceInfoCache.NetworkManager.NetworkChangeListener networkListener = new DeviceInfoCache.NetworkManager.NetworkChangeListener() {
        // Starts at -1, so the first connection always counts as a change. At init this runs
        // before the map is loaded, and then has no map to invalidate.
        int lastNetworkType = -1;

        @Override
        public void onConnected(int networkType) {
            Logging.detail("onConnected: " + networkType);
            if (lastNetworkType != networkType) {
                Logging.detail("networkType before: " + lastNetworkType + ", after: " + networkType);
                if (dnsMap != null) {
                    dnsMap.invalidateDnsMap();
                }
            }
            lastNetworkType = networkType;
        }

        @Override
        public void onDisconnected() {
            Logging.detail("onDisconnected");
        }
    };

    private HttpDns() {
    }

    public static HttpDns getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        private static final HttpDns INSTANCE = new HttpDns();
    }

    public boolean fetch(final Context context, final String domainUrl, boolean isIpPrior) {
        String host = NetUtils.getHost(domainUrl);
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        updateAnycastIp(context);
        // Blocks on the network twice: first for the anycast refresh, unless it already succeeded,
        // and then for the lookup itself.
        HttpDnsHandler.HttpDnsResponse response = new HttpDnsHandler().fetchHostAddress(anycastIp, "YOUR_AUTH_PROJECT", "YOUR_AUTH_TOKEN", host);
        List<String> addressList = null;
        boolean fetched = false;
        if (response != null) {
            addressList = response.addresses;
            fetched = addressList != null && !addressList.isEmpty();
        }
        if (fetched) {
            if (dnsMap == null) {
                dnsMap = new HttpDnsMap();
            }
            // A successful fetch replaces any existing record for the host, stamps it with the
            // response TTL, and writes the whole map to storage.
            dnsMap.records.put(host, new HttpDnsEntry(addressList).setSyncState(true, response.ttl).setIpPrior(isIpPrior));
            dnsMap.dump(context);
            Logging.detail("======>>> new ip : " + addressList + ", domain : " + host);
        }
        return fetched;
    }

    @Nullable
    public HttpDnsEntry getCachedEntry(String domainUrl) {
        HttpDnsEntry entry = null;
        String host = NetUtils.getHost(domainUrl);
        if (!TextUtils.isEmpty(host) && isReady()) {
            entry = dnsMap.records.get(host);
        }
        // Only entries that report themselves valid are returned, so callers treat an invalid
        // record the same as a missing one.
        if (entry != null && entry.isEntryValid()) {
            return entry;
        }
        return null;
    }

    public void init(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;

        int networkTypeInt = DeviceInfoCache.getNetworkTypeInt();
        if (networkTypeInt != -1) {
            networkListener.onConnected(networkTypeInt);
        }

        DeviceInfoCache.NetworkManager.getInstance().registerListener(networkListener);

        anycastIp = AnycastStore.readAnycastIp(context);
        if (TextUtils.isEmpty(anycastIp)) {
            anycastIp = Consts.DEFAULT_ANYCAST_IP;
        }
        Logging.detail("======>>> initial anycast ip : " + anycastIp);

        // Loads the stored map at most once per process. Together with the initialized flag, this
        // makes repeat init calls free.
        if (!loaded && dnsMap == null) {
            dnsMap = HttpDnsMap.load(context);
            loaded = true;
        }
    }

    public boolean remove(final Context context, String domainUrl) {
        if (context == null || !isReady()) {
            return false;
        }
        HttpDnsEntry cachedEntry = getCachedEntry(domainUrl);
        if (cachedEntry != null) {
            // A valid entry keeps its IPs and only stops being preferred. The other branch deletes
            // the host's record and persists the map.
            if (cachedEntry.isEntryValid()) {
                cachedEntry.setIpPrior(false);
                Logging.detail("======>>> remain ip : " + cachedEntry);
            } else {
                dnsMap.records.remove(NetUtils.getHost(domainUrl));
                dnsMap.dump(context);
                Logging.detail("======>>> delete ip : " + cachedEntry);
            }
            return true;
        }
        return false;
    }

    @Nullable
    public ResolveDnsResult resolve(String urlString) {
        try {
            boolean isHttps = !TextUtils.isEmpty(urlString) && NetUtils.toLowerCase(urlString.trim()).startsWith("https");
            String host = NetUtils.getHost(urlString);
            HttpDnsEntry cachedEntry = getCachedEntry(urlString);
            if (cachedEntry != null && cachedEntry.isIpPrior && cachedEntry.currentIpValid()) {
                String originalHost = host;
                String ipHost = cachedEntry.getCurrentIp();
                String replaceUrlString = urlString.replaceFirst(host, ipHost);
                return new ResolveDnsResult(isHttps, replaceUrlString, originalHost, ipHost);
            }
        } catch (NullPointerException e) {
            Logging.logStacktrace(e);
        }
        return null;
    }

    public boolean setIpPrior(Context context, String url) {
        if (context != null && isReady()) {
            HttpDnsEntry cachedEntry = getCachedEntry(url);
            // Succeeds only for a hostname-mode entry that has IPs. The change is made in memory
            // and is not written to storage.
            if (cachedEntry != null && !cachedEntry.isIpPrior && !cachedEntry.isIpsEmpty()) {
                cachedEntry.isIpPrior = true;
                return true;
            }
        }
        return false;
    }

    public boolean switchNextIp(Context context, String url) {
        if (context != null) {
            HttpDnsEntry cachedEntry = getCachedEntry(url);
            if (cachedEntry != null && cachedEntry.isIpPrior && cachedEntry.nextIpValid()) {
                return cachedEntry.switchNextIp();
            }
        }
        return false;
    }

    private boolean isReady() {
        return initialized && dnsMap != null && dnsMap.records != null;
    }

    public void updateAnycastIp(Context context) {
        // Once a refresh succeeds it is never repeated in this process. A failed or empty answer
        // leaves the flag unset, so the next call tries again.
        if (anycastUpdated) {
            return;
        }
        HttpDnsServer httpDnsServer = new HttpDnsServer();
        String newAnycastIp = httpDnsServer.fetchAnycastIp(Consts.HTTP_DNS_ENTRY_URL);
        if (!TextUtils.isEmpty(newAnycastIp)) {
            anycastIp = newAnycastIp;
            AnycastStore.saveAnycastIp(context, newAnycastIp);
            anycastUpdated = true;
            Logging.detail("======>>> updated anycast ip : " + newAnycastIp);
        }
    }

    private static final class AnycastStore {
        /**
         * The preference file name and key are Base64 forms of fixed strings, and the stored
         * address is Base64-encoded as well.
         */
        private static final String prefsName = NetUtils.base64Encode("httpdns.anycast.cache");
        private static final String keyName = NetUtils.base64Encode("httpdns.anycast.cache.key");

        public static String readAnycastIp(Context context) {
            if (context == null) {
                return null;
            }
            String encodedAnycastIp = getPrefs(context).getString(keyName, "");
            if (!TextUtils.isEmpty(encodedAnycastIp)) {
                return new String(Base64.decode(encodedAnycastIp, Base64.DEFAULT));
            }
            return null;
        }

        private static SharedPreferences getPrefs(@NonNull Context context) {
            return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        public static void saveAnycastIp(Context context, String anycastIp) {
            if (context == null) {
                return;
            }
            // apply() writes in the background, so a read right after may not find the value on
            // disk yet.
            getPrefs(context).edit().putString(keyName, Base64.encodeToString(anycastIp.getBytes(), Base64.DEFAULT)).apply();
        }
    }
}
