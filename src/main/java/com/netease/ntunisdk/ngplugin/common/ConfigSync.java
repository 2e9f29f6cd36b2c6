/*
 * Lazily builds one shared QosCore and configures it from the region config's "measure" →
 * "rap_qos" object. It first seeds the core's status fields and device identity, then reads
 * enable, cycle, dest, a phone URL chosen by carrier and province, and per-probe loss/RTT
 * thresholds, which it compares with the current measurements. init must run first: startQosCore
 * and clean skip the core and getResult returns null while qosCore is null. init does its work
 * once until clean clears the inited flag and zeroes the core's status.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.TextUtils;
import android.util.Base64;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigSync {

    /**
     * Shared singleton, created by the first getInstance call.
     */
    public static ConfigSync instance;

    /**
     * Makes repeated init calls only log; clean resets it so the next init parses the config
     * again.
     */
    public boolean inited = false;

    /**
     * Created by the first init and reused after clean; while null, getResult returns null and
     * startQosCore and clean leave the core alone.
     */
    public QosCore qosCore = null;

    /**
     * The first null test avoids locking once the instance exists; the second test inside the lock
     * stops two threads that both saw null from each creating an instance.
     */
    public static ConfigSync getInstance() {
        if (instance == null) {
            synchronized (ConfigSync.class) {
                if (instance == null) {
                    instance = new ConfigSync();
                }
            }
        }
        return instance;
    }

    public final void init() {
        if (!inited) {
            Logger3.logInfo("QosProxy [init] start");
            if (qosCore == null) {
                qosCore = new QosCore();
            }
            QosCore core = qosCore;
            RegionConfig regionConfig = RegionConfig.getInstance();
            Logger3.logInfo("RegionConfigInfo [getRapQos] mResult=" + regionConfig.result);
            JSONObject rapQos = null;
            // Each level is checked with has before it is read, and any JSONException leaves
            // rapQos null. A missing or malformed block therefore skips all of the parsing below,
            // but the status and device fields are still written.
            if (regionConfig.result.has("measure")) {
                try {
                    JSONObject measure = regionConfig.result.getJSONObject("measure");
                    if (measure != null && measure.has("rap_qos")) {
                        try {
                            rapQos = measure.getJSONObject("rap_qos");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            rapQos = null;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    rapQos = null;
                }
            }
            JSONObject result = core.result;
            JSONObject qosResult = core.qosResult;
            core.config = rapQos;
            try {
                // "-11" is below the -9 cut-off in getResult, so the result reports qos_effective
                // false while the status keeps this value.
                result.put("rap_qos_status", "-11");
                result.put("rap_qos_expire", "0");
            } catch (JSONException e) {
                Logger3.logInfo("QosCore [init] JSONException=" + e);
            }
            String udid = DeviceInfo.getInstance().udid;
            String ip;
            // The cached local IP is read while holding the PrivacyInfoCache class lock, so this
            // read is serialized with any other code that locks on that class.
            synchronized (PrivacyInfoCache.class) {
                ip = PrivacyInfoCache.getValue("getLocalIpAddress");
            }
            String publicIp = DeviceInfo.getInstance().publicIp;
            Logger3.logInfo("QosCore [qos] udid=" + udid + ", ip=" + ip + ", ip_public=" + publicIp
                    + ", mPhone=" + core.phone + ", mDest=" + core.dest);
            // The device identity fields go into qosResult, which is the object getResult later
            // returns under "qos".
            try {
                qosResult.put("id", udid);
                qosResult.put("ip", ip);
                qosResult.put("ip_public", publicIp);
                qosResult.put("phone", core.phone);
            } catch (JSONException e) {
                Logger3.logDebugMessage("QosCore [init] 初始化mQosResult JSONException =" + e);
            }
            if (core.config != null) {
                Logger3.logInfo("QosCore 测试数据= " + core.config);
                Logger3.logInfo("mQosResult 数据= " + qosResult.toString());
                Logger3.logInfo("mResult 数据= " + result.toString());
            }
            Logger3.logInfo("QosCore [parse] mStauts=" + core.status);
            if (core.config != null) {
                // A key is applied only if it is present, so absent keys leave the core's current
                // values unchanged.
                if (core.config.has("enable")) {
                    core.enable = core.config.optBoolean("enable");
                }
                if (core.config.has("cycle")) {
                    core.cycle = core.config.optBoolean("cycle");
                }
                if (core.config.has("dest")) {
                    core.dest = core.config.optString("dest");
                }
                if (core.config.has("isp")) {
                    JSONObject isp = core.config.optJSONObject("isp");
                    String networkIspName = DeviceInfo.getInstance().networkIspName;
                    Logger3.logInfo("QosCore [parse] networkIspName=" + networkIspName);
                    // The carrier name must be non-empty and must be a key of "isp". Its value
                    // maps province names to Base64-encoded URLs, plus an optional "_all" entry. A
                    // device whose ipProvince equals one of those keys gets that entry decoded;
                    // otherwise the "_all" fallback below applies.
                    if (!TextUtils.isEmpty(networkIspName) && isp != null && isp.has(networkIspName)) {
                        JSONObject json = isp.optJSONObject(networkIspName);
                        Logger3.logInfo("QosCore [parse] json=" + json);
                        if (json != null) {
                            Iterator<String> iterator = json.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                String ipProvince = DeviceInfo.getInstance().ipProvince;
                                Logger3.logInfo("QosCore [parse] key=" + key + ", ip_province=" + ipProvince);
                                // Exact, case-sensitive match. An empty ipProvince never matches,
                                // so such devices can only use "_all".
                                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(ipProvince) && key.equals(ipProvince)) {
                                    core.phoneUrl = json.optString(key);
                                    if (!TextUtils.isEmpty(core.phoneUrl)) {
                                        // Flag 0 is Base64.DEFAULT. The decoded bytes become the
                                        // stored URL string, and an empty entry stores "".
                                        core.phoneUrl = new String(Base64.decode(core.phoneUrl.getBytes(), 0));
                                    } else {
                                        core.phoneUrl = "";
                                    }
                                }
                            }
                            // Fall back to the province-independent entry
                            if (TextUtils.isEmpty(core.phoneUrl) && json.has("_all")) {
                                // Reached only when no province matched or the matched entry
                                // decoded to nothing.
                                core.phoneUrl = json.optString("_all");
                                if (!TextUtils.isEmpty(core.phoneUrl)) {
                                    core.phoneUrl = new String(Base64.decode(core.phoneUrl.getBytes(), 0));
                                } else {
                                    core.phoneUrl = "";
                                }
                            }
                        }
                    }
                }
                // Each threshold key names a probe, and its value is [lossLimit, rttLimit]. Arrays
                // with fewer than two elements are skipped. The first probe that exceeds either
                // limit sets fitThreshold and ends the scan.
                if (core.config.has("threshold")) {
                    JSONObject thresholds = core.config.optJSONObject("threshold");
                    if (thresholds != null) {
                        Iterator<String> iterator = thresholds.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            JSONArray array = thresholds.optJSONArray(key);
                            if (array != null && array.length() > 0 && array.length() > 1) {
                                int lost = array.optInt(0);
                                int rtt = array.optInt(1);
                                Logger3.logInfo("QosCore [isThreshHold] 参数 key=" + key + ", lost=" + lost
                                        + ", rtt=" + rtt);
                                boolean fit;
                                // The loss limit must be 0–100 and the RTT limit non-negative;
                                // otherwise the entry counts as not fitting.
                                if (!TextUtils.isEmpty(key) && lost >= 0 && lost <= 100 && rtt >= 0) {
                                    if ("nap_icmp".equals(key)) {
                                        int tLost = QosMeasureData.getInstance().getNapIcmpLost();
                                        QosMeasureData data = QosMeasureData.getInstance();
                                        // A measured RTT of -1 is replaced by 1000 and written
                                        // back into the shared QosMeasureData. Because 1000 is not
                                        // below 800, the RTT half of the test can then never fire,
                                        // so only loss can trigger this probe.
                                        if (-1.0 == data.napIcmpRtt) {
                                            data.napIcmpRtt = 1000.0;
                                        }
                                        double tRtt = data.napIcmpRtt;
                                        Logger3.logInfo("QosCore [isThreshHold] nap_icmp tLost=" + tLost + ", tRtt=" + tRtt);
                                        // Example: with limits [10, 200], a measured loss of 15
                                        // and an RTT of 50 fit through the loss test. A loss of
                                        // 100, or an RTT of 800 or more, never fits because of the
                                        // upper bounds.
                                        fit = (tLost > lost && tLost < 100) || (tRtt > rtt && tRtt < 800.0);
                                    } else if ("rap_icmp".equals(key)) {
                                        // rap_icmp and rap_transfer read both values through
                                        // getters, with no -1 substitution here.
                                        int tLost = QosMeasureData.getInstance().getRapIcmpLost();
                                        double tRtt = QosMeasureData.getInstance().getRapIcmpRtt();
                                        Logger3.logInfo("QosCore [isThreshHold] rap_icmp tLost=" + tLost + ", tRtt=" + tRtt);
                                        fit = (tLost > lost && tLost < 100) || (tRtt > rtt && tRtt < 800.0);
                                    } else if ("rap_transfer".equals(key)) {
                                        double tLost = QosMeasureData.getInstance().getRapTransferLost();
                                        double tRtt = QosMeasureData.getInstance().getRapTransferRtt();
                                        Logger3.logInfo("QosCore [isThreshHold] rap_transfer tLost=" + tLost + ", tRtt=" + tRtt);
                                        fit = (tLost > lost && tLost < 100) || (tRtt > rtt && tRtt < 800.0);
                                    } else if ("rap_udp".equals(key)) {
                                        double tLost = QosMeasureData.getInstance().getRapUdpLost();
                                        QosMeasureData data = QosMeasureData.getInstance();
                                        // Same -1 → 1000 write-back as nap_icmp, applied to this
                                        // long RTT field.
                                        if (-1L == data.rapUdpRtt) {
                                            data.rapUdpRtt = 1000L;
                                        }
                                        double tRtt = data.rapUdpRtt;
                                        Logger3.logInfo("QosCore [isThreshHold] rap_udp tLost=" + tLost + ", tRtt=" + tRtt);
                                        fit = (tLost > lost && tLost < 100.0) || (tRtt > rtt && tRtt < 800.0);
                                    } else if ("sap_transfer".equals(key)) {
                                        double tLost = QosMeasureData.getInstance().getSapTransferLost();
                                        QosMeasureData data = QosMeasureData.getInstance();
                                        if (-1L == data.sapTransferRtt) {
                                            data.sapTransferRtt = 1000L;
                                        }
                                        double tRtt = data.sapTransferRtt;
                                        Logger3.logInfo("QosCore [isThreshHold] sap_transfer tLost=" + tLost + ", tRtt=" + tRtt);
                                        fit = (tLost > lost && tLost < 100.0) || (tRtt > rtt && tRtt < 800.0);
                                    } else if ("sap_udp".equals(key)) {
                                        double tLost = QosMeasureData.getInstance().getSapUdpLost();
                                        QosMeasureData data = QosMeasureData.getInstance();
                                        if (-1L == data.sapUdpRtt) {
                                            data.sapUdpRtt = 1000L;
                                        }
                                        double tRtt = data.sapUdpRtt;
                                        Logger3.logInfo("QosCore [isThreshHold] sap_udp tLost=" + tLost + ", tRtt=" + tRtt);
                                        fit = (tLost > lost && tLost < 100.0) || (tRtt > rtt && tRtt < 800.0);
                                    } else {
                                        // Keys other than the six probe names never fit.
                                        fit = false;
                                    }
                                } else {
                                    Logger3.logDebugMessage("QosCore [isThreshHold] 参数错误");
                                    fit = false;
                                }
                                if (fit) {
                                    // Nothing in this method sets fitThreshold back to false, so
                                    // once it is true it stays true across later init calls.
                                    core.fitThreshold = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                Logger3.logInfo("mEnable=" + core.enable + ", mCycle=" + core.cycle + ", mDest=" + core.dest
                        + ", mPhoneUrl=" + core.phoneUrl + ", mIsFitthreshold=" + core.fitThreshold);
            }
            // Set even when no config was found, so init does not retry until clean is called.
            inited = true;
        } else {
            Logger3.logInfo("QosProxy [init] already init");
        }
    }

    /**
     * 获取结果
     */
    public final JSONObject getResult() {
        // Returns null if init has never created the core.
        JSONObject result = null;
        if (qosCore != null) {
            result = new JSONObject();
            boolean effective = false;
            // The result is effective only when QosCore.isAvailable() is true and the status
            // parses above -9. For example, the initial "-11" gives false and "0" gives true.
            if (QosCore.isAvailable()) {
                JSONObject json = qosCore.result;
                if (json.has("rap_qos_status")) {
                    String status = json.optString("rap_qos_status");
                    if (!TextUtils.isEmpty(status)) {
                        if (Integer.parseInt(status) > -9) {
                            effective = true;
                        }
                    }
                }
            }
            JSONObject qos = qosCore.qosResult;
            try {
                // qos_effective is written into the core's own qosResult, so the "qos" value
                // returned is that same object and carries this flag afterwards.
                qos.put("qos_effective", effective);
                result.put("qos", qos);
            } catch (JSONException e) {
                Logger3.logDebugMessage("QosCore [getResult] JSONException=" + e);
            }
        }
        return result;
    }

    /**
     * Does nothing until init has created the core. A JSONException from start is logged and not
     * propagated.
     */
    public final void startQosCore() {
        Logger3.logInfo("QosProxy [start_qosCore] start");
        if (qosCore != null) {
            Logger3.logInfo("开始Qos模块");
            try {
                qosCore.start();
            } catch (JSONException e) {
                Logger3.logInfo("QosProxy [start_qosCore] JSONException=" + e);
            }
        }
    }

    public final void clean() {
        Logger3.logInfo("QosProxy [clean] start");
        if (qosCore != null) {
            // Resetting the status together with inited lets a later init start the core from its
            // initial status again.
            qosCore.status = 0;
        }
        inited = false;
    }

}
