package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import com.netease.ntunisdk.modules.api.ModulesManager;

import org.json.JSONObject;

public final class DeviceInfoHelper {
    public static String cachedUdid;
    public static final boolean sdkAvailable;

    static {
        // Reading ModulesManager.VERSION checks that the SDK is present; a missing class raises an
        // Error, which the Throwable branch handles.
        boolean isV;
        try {
            String str = ModulesManager.VERSION;
            isV = true;
        } catch (Exception e) {
            isV = false;
        } catch (Throwable t) {
            Logger2.logStackTrace(t);
            isV = false;
        }
        // An empty UDID, which getDeviceInfo also returns on failure, marks the SDK unavailable.
        sdkAvailable = isV && !"".equals(getDeviceInfo("getUDID"));
    }

    /**
     * Exceptions are logged and turned into an empty string.
     */
    public static String getDeviceInfo(String str) {
        String str1;
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("methodId", str);
            str1 = ModulesManager.getInst().extendFunc("mpay", "deviceInfo", jSONObject.toString());
        } catch (Exception e) {
            Logger2.logStackTrace(e);
            str1 = "";
        }
        return str1;
    }

    public static final class NetworkInfo2 {
        public final boolean connected;
        public final int subtype;
        public NetworkInfo2(boolean connected, int subtype) {
            this.connected = connected;
            this.subtype = subtype;
        }
    }

    @Nullable
    public static NetworkInfo2 getNetworkInfo() {
        if (sdkAvailable) {
            String str = getDeviceInfo("getNetworkInfoJson");
            // The replies "{}" and "unknow" carry no data; a missing key throws, and the method
            // then returns null.
            if (!"{}".equals(str) && !"unknow".equals(str) && str != null) {
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    jSONObject.getInt("getType");
                    boolean connected = jSONObject.getBoolean("isConnected");
                    jSONObject.getString("getDetailedState");
                    int subtype = jSONObject.getInt("getSubtype");
                    jSONObject.getString("getSubtypeName");
                    return new NetworkInfo2(connected, subtype);
                } catch (Exception e) {
                    Logger2.logStackTrace(e);
                }
            }
        }
        return null;
    }

}
