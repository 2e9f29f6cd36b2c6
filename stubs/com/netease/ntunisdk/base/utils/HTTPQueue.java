// Stand-in for the UniSDK request queue com.netease.ntunisdk.base.utils.HTTPQueue (external SDK,
// served by no registry). Each named queue sends its items one after another on its own worker
// thread with HttpURLConnection, retries a failed item leftRetry more times, and then calls the
// item's callback on that thread with the body, or with "" and the reason when it failed.
package com.netease.ntunisdk.base.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Queues are cached by name, with null sharing the "" queue, and each has one daemon worker, so
 * items of one name run in order. An exception, timeout or non-2xx status counts as a failure and
 * is retried until leftRetry reaches 0, so leftRetry 2 allows three attempts. The callback's
 * return value is ignored. A body is sent only for non-GET methods, with JSON as the default
 * content type.
 */
public final class HTTPQueue {
    private static final Map<String, HTTPQueue> QUEUES = new ConcurrentHashMap<>();

    private final ExecutorService worker;

    private HTTPQueue(final String name) {
        worker = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "HTTPQueue-" + name);
            t.setDaemon(true);
            return t;
        });
    }

    public static HTTPQueue getInstance(String name) {
        return QUEUES.computeIfAbsent(name == null ? "" : name, HTTPQueue::new);
    }

    public static QueueItem NewQueueItem() {
        return new QueueItem();
    }

    public void addItem(final QueueItem item) {
        if (item == null) {
            return;
        }
        worker.execute(() -> run(item));
    }

    private static void run(QueueItem item) {
        String reason = null;
        while (true) {
            try {
                String body = send(item);
                if (item.callback != null) {
                    item.callback.processResult(body, null);
                }
                return;
            } catch (Exception e) {
                reason = String.valueOf(e.getMessage());
                if (item.leftRetry <= 0) {
                    break;
                }
                item.leftRetry--;
            }
        }
        if (item.callback != null) {
            item.callback.processResult("", reason);
        }
    }

    private static String send(QueueItem item) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(item.url).openConnection();
        try {
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            String method = item.method == null ? "GET" : item.method;
            conn.setRequestMethod(method);
            for (Map.Entry<String, String> h : item.headers.entrySet()) {
                conn.setRequestProperty(h.getKey(), h.getValue());
            }
            if (item.body != null && !"GET".equalsIgnoreCase(method)) {
                conn.setDoOutput(true);
                if (!item.headers.containsKey("Content-Type")) {
                    conn.setRequestProperty("Content-Type", "application/json");
                }
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(item.body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new java.io.IOException("HTTP " + code);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                int n;
                while ((n = in.read(b)) > 0) {
                    buf.write(b, 0, n);
                }
                return new String(buf.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            conn.disconnect();
        }
    }

    public static class QueueItem {
        public String method = "GET";
        public String url;
        /** Items of a queue always run one at a time; kept as the caller set it. */
        public boolean bSync;
        public int leftRetry;
        public String transParam;
        public HTTPCallback callback;
        private String body;
        private final Map<String, String> headers = new HashMap<>();

        public void setBody(String body) {
            this.body = body;
        }

        public void setHeaders(Map<String, String> headers) {
            this.headers.clear();
            if (headers != null) {
                this.headers.putAll(headers);
            }
        }
    }
}
