/*
 * Queries device details through the modules manager's extension call and records whether that
 * route works. The static initializer touches ModulesManager.VERSION to see whether the module
 * loads, then asks for the UDID; sdkAvailable is true only if the module loads and the reply is
 * not the empty string. getDeviceInfo sends a JSON request naming a method and returns the raw
 * reply, or "" on any exception, and getNetworkInfo parses the network reply into connectedness
 * and subtype.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import com.netease.ntunisdk.modules.api.ModulesManager;

import org.json.JSONObject;

public final class DeviceInfoHelper {
    public static String cachedUdid;
    public static final boolean sdkAvailable;

    static {
        boolean sdkPresent;
        try {
            String version = ModulesManager.VERSION;
            sdkPresent = true;
        } catch (Exception e) {
            sdkPresent = false;
        } catch (Throwable t) {
            Logger2.logStackTrace(t);
            sdkPresent = false;
        }
        // Short-circuits, so getDeviceInfo is not called when the module failed to load; a null
        // UDID reply still counts as available.
        sdkAvailable = sdkPresent && !"".equals(getDeviceInfo("getUDID"));
    }

    public static String getDeviceInfo(String methodId) {
        String result;
        try {
            JSONObject request = new JSONObject();
            request.put("methodId", methodId);
            // Calls module "mpay", function "deviceInfo", with a body such as
            // {"methodId":"getUDID"}.
            result = ModulesManager.getInst().extendFunc("mpay", "deviceInfo", request.toString());
        } catch (Exception e) {
            Logger2.logStackTrace(e);
            result = "";
        }
        return result;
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
            String reply = getDeviceInfo("getNetworkInfoJson");
            // The replies "{}" and "unknow" are treated as no data, as is null.
            if (!"{}".equals(reply) && !"unknow".equals(reply) && reply != null) {
                try {
                    JSONObject info = new JSONObject(reply);
                    // Type, detailed state and subtype name are read only to require them; any
                    // missing key throws, is logged, and the method returns null.
                    info.getInt("getType");
                    boolean connected = info.getBoolean("isConnected");
                    info.getString("getDetailedState");
                    int subtype = info.getInt("getSubtype");
                    info.getString("getSubtypeName");
                    return new NetworkInfo2(connected, subtype);
                } catch (Exception e) {
                    Logger2.logStackTrace(e);
                }
            }
        }
        return null;
    }

}
