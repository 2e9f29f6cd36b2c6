package com.netease.mpay.widget;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Runs the net test's route trace to the service host in the background: a ping with a growing
// TTL (1 to 30) names each hop until the host answers; the listener gets the whole trace. cancel
// stops it.
public class LoadingDialog {

    public interface LoadingDialogListener {
        void onResult(String content);
    }

    private static final int MAX_HOPS = 30;
    private static final Pattern FROM = Pattern.compile("[Ff]rom ([^ :]+)");

    private volatile boolean cancelled;
    private volatile Process process;

    public void start(final LoadingDialogListener listener) {
        final String host = NetDiagnostics.serviceHost();
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                StringBuilder trace = new StringBuilder("traceroute ").append(host).append('\n');
                for (int ttl = 1; ttl <= MAX_HOPS && !cancelled; ttl++) {
                    String hop = probe(host, ttl);
                    trace.append(ttl).append("  ").append(hop == null ? "*" : hop).append('\n');
                    if (hop != null && hop.equals("reached")) {
                        break;
                    }
                }
                if (!cancelled && listener != null) {
                    listener.onResult(trace.toString());
                }
            }
        });
    }

    // The hop that answered at this TTL, "reached" when the host itself answered, null for none.
    private String probe(String host, int ttl) {
        Process p = null;
        try {
            p = Runtime.getRuntime().exec(new String[]{"ping", "-c", "1", "-W", "1", "-t", String.valueOf(ttl), host});
            process = p;
            BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line;
            String hop = null;
            boolean reached = false;
            while ((line = reader.readLine()) != null) {
                Matcher m = FROM.matcher(line);
                if (line.contains("bytes from")) {
                    reached = true;
                } else if (m.find()) {
                    hop = m.group(1);
                }
            }
            p.waitFor();
            return reached ? "reached" : hop;
        } catch (Exception e) {
            return null;
        } finally {
            // Destroying the process also closes its streams, and so the reader on them.
            if (p != null) {
                p.destroy();
            }
        }
    }

    public void cancel() {
        cancelled = true;
        Process p = process;
        if (p != null) {
            p.destroy();
        }
    }
}
