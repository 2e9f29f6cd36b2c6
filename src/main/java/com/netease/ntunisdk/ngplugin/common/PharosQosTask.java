/*
 * Reads the qos_ips array from the config, stores it on the shared NetConfig, and cancels QoS for
 * those entries, moving the work off the main thread.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PharosQosTask implements Runnable {
    public final NetConfig proxy;
    public final JSONObject config;

    public PharosQosTask(NetConfig proxy, JSONObject config) {
        this.proxy = proxy;
        this.config = config;
    }

    @Override
    public void run() {

        // The field is overwritten even when the key is missing or not an array, leaving it null.
        proxy.qosIps = config.optJSONArray("qos_ips");

        if (proxy.qosIps == null || proxy.qosIps.length() <= 0) {
            Logger3.logInfo("PharosProxy [pharosqoscancel] \u53c2\u6570\u9519\u8bef");
            return;
        }

        PharosQosProxy pharosQosProxy = PharosQosProxy.getInstance();
        JSONArray ips = proxy.qosIps;
        if (ips.length() > 0) {
            // 主线程上不直接执行，转到新线程
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // A new thread per call keeps the cancel from running on the UI thread.
                new Thread(new PharosQosCancelTask(pharosQosProxy, ips)).start();
            } else {
                PharosQosProxy.cancelPharosQos(ips);
            }
        }
    }
}
