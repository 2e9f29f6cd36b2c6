/*
 * Handles a QoS status request. It stores the qos_ips array from the JSON on the target config and
 * keeps only the entries for those IPs from the shared status results. It then delivers one result
 * object to the config's listener through both of its callbacks. When the proxy's current result
 * has a qos object, the filtered entries are added to it under qos_status. Otherwise, or when no
 * IP matches, a new object is delivered. A missing array or a missing listener ends the run after
 * logging, without any callback.
 */
package com.netease.ntunisdk.ngplugin.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QosStatusRunnable implements Runnable {
    public final NetConfig target;
    public final JSONObject json;

    public QosStatusRunnable(NetConfig netConfig, JSONObject jSONObject) {
        this.target = netConfig;
        this.json = jSONObject;
    }

    @Override
    public final void run() {
        PharosLog.logInfo("PharosProxy [pharosqosstatus]");
        NetConfig netConfig = this.target;
        // qos_ips is stored on the config even when it is absent, in which case null is stored.
        JSONArray optJSONArray = this.json.optJSONArray("qos_ips");
        netConfig.qosIps = optJSONArray;
        if (optJSONArray == null || optJSONArray.length() < 0) {
            PharosLog.logInfo("PharosProxy [pharosqosstatus] 参数错误");
            return;
        }
        PharosLog.logInfo("PharosProxy [pharosqosstatus] ips=" + optJSONArray);
        if (netConfig.listener == null) {
            PharosLog.logInfo("PharosProxy [pharosqosstatus] mPharosListener is null");
            return;
        }
        PharosQosProxy.getInstance().getClass();
        PharosLog.logInfo("Qos4GProxy [getResult]");
        JSONObject jSONObject = new JSONObject();
        try {
            if (optJSONArray.length() >= 0) {
                PharosLog.logInfo("Qos4GProxy [getResult] ips=" + optJSONArray);
                QosStatus qosStatus = QosStatus.getInstance();
                JSONObject jSONObject2 = qosStatus.results;
                PharosLog.logInfo("Qos4GProxy [getResult] 总结果=" + jSONObject2);
                PharosLog.logInfo("Qos4GProxy [getResult] QosProxy.getInstance().getQosResult()=" + QosProxy.getInstance().getResult());
                JSONObject jSONObject3 = new JSONObject();
                for (int i = 0; i < optJSONArray.length(); i++) {
                    String optString = optJSONArray.optString(i);
                    // Only IPs that appear as keys in the shared results are copied. For example,
                    // ips [a, b] against results holding only b yields {b: ...}.
                    if (jSONObject2.has(optString)) {
                        jSONObject3.put(optString, jSONObject2.optJSONObject(optString));
                    }
                }
                if (jSONObject3.length() > 0) {
                    JSONObject result = QosProxy.getInstance().getResult();
                    PharosLog.logInfo("Qos4GProxy [getResult] qosResult=" + result);
                    PharosLog.logInfo("Qos4GProxy [getResult] newQosStatusResult=" + jSONObject3);
                    JSONObject jSONObject4 = jSONObject;
                    // qos_status is put into the JSONObject that getJSONObject returns, not into a
                    // copy of it. A JSONException while reading falls back to the new empty
                    // object.
                    if (result != null && result.has("qos")) {
                        try {
                            jSONObject4 = result.getJSONObject("qos");
                        } catch (JSONException e) {
                            PharosLog.logInfo("Qos4GProxy [getResult] JSONException1=" + e);
                            jSONObject4 = jSONObject;
                        }
                    }
                    new JSONObject();
                    JSONObject jSONObject5 = jSONObject4;
                    try {
                        jSONObject4.put("qos_status", jSONObject3);
                        jSONObject5 = jSONObject4;
                    } catch (JSONException e2) {
                        PharosLog.logInfo("Qos4GProxy [getResult] JSONException2=" + e2);
                        jSONObject5 = jSONObject4;
                    }
                    PharosLog.logInfo("Qos4GProxy [getResult] 过滤ip，获取的结果=" + jSONObject5 + ", ips=" + optJSONArray);
                    jSONObject = jSONObject5;
                } else {
                    PharosLog.logInfo("Qos4GProxy [getResult] 总结果中不包含该ips，ips=" + optJSONArray);
                    PharosLog.logInfo("Qos4GProxy [getResult] 过滤ip，获取的结果=" + jSONObject + ", ips=" + optJSONArray);
                }
            }
        } catch (Exception e3) {
            PharosLog.logInfo("Qos4GProxy [getResult] Exception=" + e3);
        }
        // onResult and onPharosQos receive the same instance, in that order.
        netConfig.listener.onResult(jSONObject);
        netConfig.listener.onPharosQos(jSONObject);
    }
}
