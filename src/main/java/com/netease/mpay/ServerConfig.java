/*
 * Holds the service and queue base addresses and picks the IPv6 pair when GlobalConfig's server
 * mode is 1. changeServerUrl can replace the service address at run time, and the two checks
 * recognise QR payloads and scan addresses belonging to this service.
 */
package com.netease.mpay;

import android.net.Uri;
import android.text.TextUtils;

import com.netease.mpay.widget.CodecUtil;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

final public class ServerConfig {
    /**
     * Not final: changeServerUrl overwrites it, and getServiceUrl reads it only when the server
     * mode is not 1.
     */
    static String serviceUrl = "https://api.paygate.example/mpay";
    static String queueUrl = "https://wait.gw.paygate.example";
    static String serviceUrlIpv6 = "https://all-v6.gw.paygate.example/mpay";
    static String queueUrlIpv6 = "https://wait-v6.gw.paygate.example";

    public static String getServiceUrl() {
        return GlobalConfig.getServerMode() == 1 ? serviceUrlIpv6 : serviceUrl;
    }

    public static String getQueueUrl() {
        return GlobalConfig.getServerMode() == 1 ? queueUrlIpv6 : queueUrl;
    }

    public static boolean isMpayQrCode(String encodedString) {
        JSONObject jsonObject = null;
        boolean mpayKey = false;
        boolean v2Key = false;
        // Null, empty or blank input skips parsing and yields false.
        encodedString = encodedString != null ? encodedString.trim() : null;
        if (!TextUtils.isEmpty(encodedString)) {
            try {
                // Both fields must match: key equal to mpayqr and action equal to 1; optString
                // turns a numeric action 1 into the string "1", so that form matches too.
                // Malformed JSON is logged and yields false.
                jsonObject = new JSONObject(encodedString);
                mpayKey = "mpayqr".equals(jsonObject.optString("key"));
                v2Key = "1".equals(jsonObject.optString("action"));
            } catch (JSONException e) {
                Logger2.log(e);
            }
        }
        return mpayKey && v2Key;
    }

    public static void changeServerUrl(String hostUrl) {
        try {
            // A malformed string throws before any field changes, so serviceHost and serviceUrl
            // keep their old values.
            URL url = new URL(hostUrl);
            GlobalConfig.serviceHost = url.getHost();
            // With an explicit port the input string is kept as given and /mpay appended; without
            // one the address is rebuilt from scheme, host and path with mpay as a last path
            // segment, so any query or fragment is dropped. Only serviceUrl changes; the IPv6 and
            // queue addresses stay as they were.
            if (url.getPort() >= 0) {
                serviceUrl = hostUrl + "/mpay";
            } else {
                serviceUrl = new Uri.Builder()
                        .scheme(url.getProtocol())
                        .authority(url.getHost())
                        .path(url.getPath())
                        .appendPath("mpay")
                        .build()
                        .toString();
            }
            Logger2.log(String.format("Enter changeServerUrl, hostUrl = %s", serviceUrl));
        } catch (MalformedURLException e) {
            Logger2.log(e);
        }
    }

    public static boolean isQrScanUrl(String url) {
        boolean available = false;
        url = url != null ? url.trim() : null;
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // The scan path may appear anywhere in the string; then either the host must match the
        // fixed domain pattern (http or https, any subdomain labels, ending in an api or gw label)
        // or the string must start with the current service URL, which follows the server mode and
        // any changeServerUrl call.
        if (url.contains("/api/qrcode/scan")) {

            if (CodecUtil.matchesRegex("^http(s)?://([a-zA-Z0-9_-]+\\.)*(api|gw)\\.paygate\\.example/.*$", url)) {
                available = true;
            } else if (url.startsWith(getServiceUrl())) {
                available = true;
            }

        }

        return available;
    }
}
