// Stand-in for the UniSDK helper com.netease.ntunisdk.utils.NeteaseUtils (external SDK, served by no
// registry): the helpers NeteaseBase calls, done in plain form (MD5, HMAC-SHA256 request signing,
// the scheme and host of a URL, key/value arguments to a map).
package com.netease.ntunisdk.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.netease.ntunisdk.base.SdkBase;
import com.netease.ntunisdk.base.SdkMgr;
import com.netease.ntunisdk.base.utils.HTTPQueue;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class NeteaseUtils {
    private NeteaseUtils() {
    }

    /** True when the current channel is the "netease" login channel. */
    public static boolean isNeteaseChannel() {
        SdkBase channel = SdkMgr.getInst();
        return channel != null && "netease".equals(channel.getChannel());
    }

    /** The base's ClientLog is present, so the new client log is supported. */
    public static boolean isSupportNewClientLog() {
        return true;
    }

    /** Lower-case hex MD5 of the bytes. */
    public static String stringMD5(byte[] data) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(data == null ? new byte[0] : data);
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Signs the body with HMAC-SHA256 under the key and puts the signature and the time it was
     * made into the headers map that the caller attaches to the item.
     */
    public static void addJFGasSign(HTTPQueue.QueueItem item, String body, Map<String, String> headers, String key) throws Exception {
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        byte[] sign = mac.doFinal((ts + (body == null ? "" : body)).getBytes(StandardCharsets.UTF_8));
        headers.put("X-Client-Timestamp", ts);
        headers.put("X-Client-Sign", Base64.encodeToString(sign, Base64.NO_WRAP));
    }

    /** "scheme://host[:port]" of the URL, or the text unchanged when it has no host. */
    public static String getTopLevelDomain(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getHost() == null) {
            return url;
        }
        return uri.getScheme() + "://" + uri.getHost() + (uri.getPort() > 0 ? ":" + uri.getPort() : "");
    }

    /** Pairs of arguments as key, value, key, value, ...; a last key without value is dropped. */
    public static Map<String, Object> objArgs2Map(String... args) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (args != null) {
            for (int i = 0; i + 1 < args.length; i += 2) {
                if (args[i] != null) {
                    map.put(args[i], args[i + 1]);
                }
            }
        }
        return map;
    }
}
