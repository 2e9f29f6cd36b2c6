/*
 * Builds a plain-text network diagnostics report from results that may arrive in any order. Each
 * setter formats its section under the object's lock, stores it, and then raises that check's
 * volatile flag, so a poller can see which checks have answered without locking. getReport joins
 * the device header and the sections in a fixed order, and a check that has not answered adds
 * nothing to it.
 */
package com.netease.mpay;

import android.content.Context;
import android.os.Build;

import com.netease.mpay.widget.NetDiagnostics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// The net test's report: each check's result as it comes in (local and network time, DNS, HTTP,
// route trace, ping), with flags that say which checks have answered.
public class NetTestResult {
    /**
     * Volatile so a thread that polls a flag sees the write made inside a synchronized setter;
     * each flag is set only after its text has been stored.
     */
    public volatile boolean timeChecked;
    public volatile boolean dnsChecked;
    public volatile boolean httpChecked;
    public volatile boolean tracerouteChecked;
    public volatile boolean pingChecked;

    private final String header;
    private String timeResult = "";
    private String dnsResult = "";
    private String httpResult = "";
    private String tracerouteResult = "";
    private String pingResult = "";

    public NetTestResult(Context context) {
        // Built once at construction; the later setters never change it.
        header = "package: " + context.getPackageName() + "\nmodel: " + Build.MODEL + "\nandroid: " + Build.VERSION.SDK_INT + "\n";
    }

    public synchronized void setTimeResult(long localTime, long serverTime) {
        // Created on each call and formats in the device's default time zone; Locale.US keeps the
        // digits Latin.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Positive means the local clock is ahead; integer division truncates toward zero, so 1500
        // ms ahead gives 1 s and 1500 ms behind gives -1 s.
        timeResult = "local time: " + f.format(new Date(localTime)) + "\nnetwork time: " + f.format(new Date(serverTime))
                + "\ndifference: " + (localTime - serverTime) / 1000 + " s\n";
        timeChecked = true;
    }

    public synchronized void setCheckResult(NetDiagnostics.Check check) {
        String text = check.kind + (check.ok ? " ok: " : " failed: ") + check.detail + "\n";
        // Any kind other than "dns" is filed as the HTTP result; a later check of the same slot
        // replaces the earlier text.
        if ("dns".equals(check.kind)) {
            dnsResult = text;
            dnsChecked = true;
        } else {
            httpResult = text;
            httpChecked = true;
        }
    }

    public synchronized void setTracerouteResult(String trace) {
        // Null is stored as empty so the report never shows "null".
        tracerouteResult = trace == null ? "" : trace;
        tracerouteChecked = true;
    }

    public synchronized void setPingResult(String ping) {
        pingResult = ping == null ? "" : ping;
        pingChecked = true;
    }

    public synchronized String getReport() {
        return header + timeResult + dnsResult + httpResult + tracerouteResult + pingResult;
    }
}
