/*
 * Reads a list of QoS IP addresses and a duration in seconds from a JSON config, and stores the IP
 * array on the network config. It checks both values and starts a QoS run through the Pharos QoS
 * proxy. The run is started on a new thread when called from the main thread, and directly
 * otherwise.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

public final class QosRunnable implements Runnable {
    public final JSONObject config;
    public final NetConfig proxy;

    public QosRunnable(NetConfig netConfig, JSONObject jSONObject) {
        this.proxy = netConfig;
        this.config = jSONObject;
    }

    @Override
    public final void run() {
        JSONObject jSONObject = this.config;
        // The IP array is saved on the proxy before any check, so it is kept even when the run is
        // rejected.
        this.proxy.qosIps = jSONObject.optJSONArray("qos_ips");
        // A missing duration defaults to 0, which the check below rejects.
        long optLong = jSONObject.optLong("duration", 0);
        NetConfig netConfig = this.proxy;
        JSONArray jSONArray = netConfig.qosIps;
        Logger3.logInfo("PharosProxy [pharosqosexec]");
        // A missing IP array or a non-positive duration stops here, before any QoS run.
        if (jSONArray == null || jSONArray.length() < 0 || optLong <= 0) {
            Logger3.logInfo("PharosProxy [pharosqosexec] 参数错误");
            return;
        }
        Logger3.logInfo("PharosProxy [pharosqosexec] ips=" + jSONArray + ", duratio=" + optLong);
        PharosQosProxy qosProxy = PharosQosProxy.getInstance();
        // Seconds become milliseconds, so a duration of 5 runs for 5000 ms.
        long durationMs = optLong * 1000;
        Logger3.logInfo("Qos4GProxy [pharosqosexec]");
        if (jSONArray.length() < 0 || durationMs <= 0) {
            Logger3.logInfo("PharosProxy [pharosqosexec] 参数错误");
            return;
        }
        Logger3.logInfo("Qos4GProxy [pharosqosexec] ips=" + jSONArray + ", duration=" + durationMs);
        // Keep the QoS request off the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(new QosExecRunnable(qosProxy, jSONArray, durationMs)).start();
        } else {
            PharosQosProxy.execQos(jSONArray, durationMs);
        }
    }
}
