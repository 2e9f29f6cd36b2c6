package com.netease.mpay.widget;

import android.content.Context;

import com.netease.mpay.ServerConfig;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;

// The network checks of the net test page, all against the SDK's service host
// (ServerConfig.getServiceUrl()): the local clock, DNS resolution, one HTTP request and ping.
public class NetDiagnostics {

    // One check's outcome: which check (dns or http), whether it passed and what it found.
    public static class Check {
        public final String kind;
        public final boolean ok;
        public final String detail;

        public Check(String kind, boolean ok, String detail) {
            this.kind = kind;
            this.ok = ok;
            this.detail = detail;
        }
    }

    static String serviceHost() {
        try {
            return new URL(ServerConfig.getServiceUrl()).getHost();
        } catch (Exception e) {
            return null;
        }
    }

    public static long checkLocalTime() {
        return System.currentTimeMillis();
    }

    public static Check checkDns() {
        String host = serviceHost();
        long start = System.currentTimeMillis();
        try {
            InetAddress[] addresses = InetAddress.getAllByName(host);
            StringBuilder sb = new StringBuilder(host).append(" ->");
            for (InetAddress a : addresses) {
                sb.append(' ').append(a.getHostAddress());
            }
            sb.append(" (").append(System.currentTimeMillis() - start).append(" ms)");
            return new Check("dns", true, sb.toString());
        } catch (Exception e) {
            return new Check("dns", false, host + ": " + e);
        }
    }

    public static Check checkHttp() {
        String url = ServerConfig.getServiceUrl();
        long start = System.currentTimeMillis();
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            int code = conn.getResponseCode();
            return new Check("http", true, url + " -> " + code + " (" + (System.currentTimeMillis() - start) + " ms)");
        } catch (Exception e) {
            return new Check("http", false, url + ": " + e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    // The output of the system ping (3 packets) to the service host; its reachability when ping
    // can't be run.
    public static String checkPing(Context context) {
        String host = serviceHost();
        Process p = null;
        try {
            p = Runtime.getRuntime().exec(new String[]{"ping", "-c", "3", "-W", "2", host});
            StringBuilder sb = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
            p.waitFor();
            return sb.toString();
        } catch (Exception e) {
            try {
                return host + " reachable: " + InetAddress.getByName(host).isReachable(3000);
            } catch (Exception e2) {
                return host + ": " + e2;
            }
        } finally {
            // Destroying the process also closes its streams, and so the reader on them.
            if (p != null) {
                p.destroy();
            }
        }
    }
}
