// Stand-in for the UniSDK helper com.netease.ntunisdk.base.utils.NetUtil (external SDK, served by
// no registry): wget fetches a URL on a background thread and hands the body, or "" when the
// request failed, to the callback.
package com.netease.ntunisdk.base.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Each call starts a new daemon thread with 15-second timeouts; a non-2xx status also gives "",
 * and the callback runs on that thread.
 */
public final class NetUtil {
    private NetUtil() {
    }

    public static void wget(final String url, final WgetDoneCallback callback) {
        Thread t = new Thread(() -> {
            String result = "";
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                if (conn.getResponseCode() / 100 == 2) {
                    try (InputStream in = conn.getInputStream()) {
                        ByteArrayOutputStream buf = new ByteArrayOutputStream();
                        byte[] b = new byte[4096];
                        int n;
                        while ((n = in.read(b)) > 0) {
                            buf.write(b, 0, n);
                        }
                        result = new String(buf.toByteArray(), StandardCharsets.UTF_8);
                    }
                }
            } catch (Exception e) {
                result = "";
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            if (callback != null) {
                callback.ProcessResult(result);
            }
        }, "NetUtil-wget");
        t.setDaemon(true);
        t.start();
    }
}
