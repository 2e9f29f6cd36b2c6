/*
 * Supplies device identifiers (IMEI, MAC address, UDID, build serial) and network details,
 * choosing once, at class load, between two sources. When the ModulesManager class is present and
 * a getUDID probe returns something other than the empty sentinel, getIMEI, getMacAddr, getUDID,
 * getNetworkType and getNetworkInfoJson send a methodId to the "deviceInfo" function of the "mpay"
 * module and use its string reply. Otherwise IMEI and UDID come from system APIs and are memoized
 * in static fields, while the network getters return null. NetworkManager is a lazily created
 * singleton that, on the module path, subscribes to module callbacks and passes parsed network
 * changes to registered listeners.
 */
package com.netease.ntunisdk.core.security;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.ntunisdk.core.logs.LoggingCore;
import com.netease.ntunisdk.core.others.Utils;
import com.netease.ntunisdk.modules.api.ModulesCallback;
import com.netease.ntunisdk.modules.api.ModulesManager;
import com.netease.ntunisdk.ngplugin.common.StringUtils;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class DeviceInfoCache {

    public static final String TYPE_UNKNOWN		= "unknown";
    public static final String TYPE_WIFI		= "wifi";
    public static final String TYPE_MOBILE		= "mobile";
    /**
     * Returned by getNetworkTypeInt whenever no NetworkInfo could be obtained.
     */
    public static final int INT_TYPE_NONE 		= -1;
    /**
     * Sentinel checked by the useModulesDeviceInfo probe; getDeviceInfoFromModules starts from and
     * falls back to this same empty value when an exception occurs.
     */
    public static final String MODULE_NOT_EXIST = "";

    /**
     * The static caches use null to mean "not read yet". readImei never returns null, so once
     * getIMEI has run, the value, even an empty one, is kept and never re-read.
     */
    private static String imei = null;
    private static String macAddr = null;
    private static String udid = null;
    /**
     * Evaluated once during static initialization, so loading the class already makes one module
     * call. Because the field is final, a module that appears later is not picked up. The
     * short-circuit keeps ModulesManager from being touched when its class is absent; a missing
     * class raises an Error, which the catch of Exception in getDeviceInfoFromModules would not
     * stop.
     */
    private static final boolean useModulesDeviceInfo = isModulesManagerExist() && !(MODULE_NOT_EXIST.equals(getDeviceInfoFromModules("getUDID")));

    @TargetApi(Build.VERSION_CODES.P)
    private static String getSerialFromBuild(Context context) {
        try {
            if(Utils.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                return Build.getSerial();
            }
        } catch(Exception e) {}
        return null;
    }

    /**
     * Collapses every failure to an empty string: missing permission, a null device id, or any
     * exception (including a null TelephonyManager), which is logged.
     */
    private static String readImei(Context context)
    {
        String result = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if(Utils.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                LoggingCore.detail("DeviceInfoCache " + "getIMEIImpl from System API");
                result = tm.getDeviceId();
                if (result == null) {
                    result = "";
                }
            }
        } catch(Exception e) {
            LoggingCore.logStacktrace(e);
        }

        return result != null ? result : "";
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public static String getBuildSerial(Context context) {
        String result = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            result = getSerialFromBuild(context);   // 系统接口方式
        } else {
            result = Build.SERIAL;   // 系统变量方式
        }

        // Stripping every '0' and comparing with the empty string detects a serial made up only of
        // zeros.
        if (result == null || result.length() < 10 || result.replace("0", "").equals("")) {
            return null;   // invalid
        } else {
            return result;
        }
    }

    /**
     * Not synchronized, so two threads making the first call at the same moment may both read the
     * IMEI; each stores the same kind of result.
     */
    public static String getIMEI(Context context) {
        if (useModulesDeviceInfo) {
            return getDeviceInfoFromModules("getImei");

        } else if (imei != null) {
            return imei;

        } else {
            LoggingCore.detail("DeviceInfoCache " + "getIMEI");
            imei = readImei(context);
            return imei;
        }
    }

    public static String getMacAddr(Context context) {
        if (useModulesDeviceInfo) {
            return getDeviceInfoFromModules("getMacAddress");

        } else if (macAddr != null) {
            return macAddr;

        } else {
            LoggingCore.detail("DeviceInfoCache "+"getMacAddr");
            macAddr = null;
            return macAddr;
        }
    }


    @Nullable
    public static NetworkInfo getNetworkInfoJson() {
        if (useModulesDeviceInfo) {
            String content = getDeviceInfoFromModules("getNetworkInfoJson");
            if ("{}".equals(content) || "unknow".equals(content)) {
                return null;
            }
            return NetworkInfo.fromJson(content);

        } else {
            return null;
        }
    }



    @Nullable
    public static String getNetworkType() {
        if (useModulesDeviceInfo) {
            return getDeviceInfoFromModules("getNetworkType");
        } else {
            return null;
        }
    }

    /**
     * Example: with the module path off, or a reply of "{}", this gives -1. A parsed reply with
     * getType 1 gives 1.
     */
    public static int getNetworkTypeInt() {
        NetworkInfo ni = getNetworkInfoJson();
        if (ni == null) {
            return INT_TYPE_NONE;   // none
        } else {
            return ni.getType;
        }
    }

    /**
     * Worked case: an ANDROID_ID of 14 chars is rejected, so the token becomes
     * "BUILD_SERIAL_4_LOGIN:" plus the serial. If the serial is also rejected, the fixed
     * "NULL_ID_4_LOGIN: (null)" token is used, so all such devices end up with the same UDID.
     */
    public static String getUDID(Context context) {
        if (useModulesDeviceInfo) {
            return getDeviceInfoFromModules("getUDID");

        } else if (udid != null) {
            return udid;

        } else {
            String logTag = "";
            String android_id = Settings.Secure.getString(context.getContentResolver(), "android_id");
            // An ID is rejected when it is null, empty, equal to one fixed value, or shorter than
            // 15 characters.
            if (android_id == null || android_id.equals("") || android_id.equals("9774d56d682e549c") || android_id.length() < 15) {
                // invalid
                logTag = "BUILD_SERIAL_4_LOGIN";
                android_id = getBuildSerial(context);
            } else {
                logTag = "ANDROID_ID_4_LOGIN";
            }
            String token = logTag + ":" + android_id;
            // Only the serial fallback can leave android_id null here, because an accepted ID is
            // non-null.
            if (android_id == null) {
                token = "NULL_ID_4_LOGIN: (null)";
            }

            // getBytes uses the platform default charset. The digest bytes are hex-encoded and
            // cached in udid, so later calls skip all of these steps.
            byte[] src = token.getBytes();
            byte[] dst = SecurityUtils.md5(src);
            udid = SecurityUtils.hexlify(dst);

            LoggingCore.detail("DeviceInfoCache "+"getAndCacheUDID: " + udid);
            return udid;
        }
    }

    public static boolean isModulesManagerExist() {
        return Utils.isClassInstalled("com.netease.ntunisdk.modules.api.ModulesManager");   // SDK是否存在
    }

    /**
     * Sends {"methodId": methodId} as a JSON string. Any exception is logged, and the empty string
     * is returned in its place.
     */
    private static String getDeviceInfoFromModules(String methodId) {
        String result = "";
        try {
            JSONObject args = new JSONObject();
            args.put("methodId", methodId);
            result = ModulesManager.getInst().extendFunc("mpay", "deviceInfo", args.toString());
            LoggingCore.detail("DeviceInfoCache "+"getDeviceInfo: " + methodId + " " + result);
        } catch(Exception e) {
            LoggingCore.logStacktrace(e);
            result = "";
        }
        return result;
    }

    public static boolean isModulesDeviceInfoEnabled() {
        return useModulesDeviceInfo;
    }

    /**
     * An immutable snapshot whose field names match the JSON keys read by fromJson.
     */
    public static class NetworkInfo {
        public final int getType;
        public final String getTypeName;

        public final boolean isConnected;
        public final boolean isAvailable;
        public final String getDetailedState;
        public final int getSubtype;
        public final String getSubtypeName;
        public final String getExtraInfo;

        private NetworkInfo(int getType, String getTypeName, boolean isConnected, boolean isAvailable, String getDetailedState, int getSubtype, String getSubtypeName, String getExtraInfo) {
            this.getType = getType;
            this.getTypeName = getTypeName;
            this.isConnected = isConnected;
            this.isAvailable = isAvailable;
            this.getDetailedState = getDetailedState;
            this.getSubtype = getSubtype;
            this.getSubtypeName = getSubtypeName;
            this.getExtraInfo = getExtraInfo;
        }

        /**
         * 解析 modules 返回的网络信息 JSON，respCode 非 0 或解析失败时返回 null
         */
        @Nullable
        public static NetworkInfo fromJson(@Nullable String jsonStr) {
            if (jsonStr == null) {
                return null;
            }

            try {
                JSONObject json = new JSONObject(jsonStr);
                int respCode = json.getInt("respCode");
                if (respCode != 0) {
                    return null;
                }

                // respCode, getType, isConnected, isAvailable, getDetailedState and getSubtype are
                // required: if one is missing or has the wrong type, an exception is thrown,
                // logged, and null is returned. The three optString fields default to an empty
                // string when absent.
                return new NetworkInfo(
                        json.getInt("getType"),
                        json.optString("getTypeName"),
                        json.getBoolean("isConnected"),
                        json.getBoolean("isAvailable"),
                        json.getString("getDetailedState"),
                        json.getInt("getSubtype"),
                        json.optString("getSubtypeName"),
                        json.optString("getExtraInfo")
                );
            } catch (Exception e) {
                LoggingCore.logStacktrace(e);
            }

            return null;
        }
    }

    /**
     * 可自定义监听网络变化。
     * 回调中只处理 getNetworkInfoJson 相关的数据
     */
    public static class NetworkManager {
        /**
         * Must be volatile so the double-checked locking in getInstance never hands another thread
         * a partly constructed instance.
         */
        private static volatile NetworkManager instance;

        private NetworkManager() {
            // With the module path off, no callback is registered, so the listeners are never
            // notified.
            if(!isModulesDeviceInfoEnabled()) {
                LoggingCore.d("WARNING: NO DEVICE_INFO_SDK_EXIST!");
                return;
            }

            ModulesManager.getInst().addModuleCallback(
                    "mpay",
                    true,
                    "deviceInfo",
                    new ModulesCallback() {
                        @Override
                        public void extendFuncCallback(String function, String args, String rtnData) {
                            LoggingCore.detail(StringUtils.buildString("DeviceInfoCache extendFuncCallback: ", function, " ", args, " ").append(rtnData).toString());

                            if (TextUtils.isEmpty(rtnData)) {
                                return;
                            }

                            // Only replies whose text contains the substring "getNetworkInfoJson"
                            // count as network updates; all other module callbacks are ignored.
                            if (!rtnData.contains("getNetworkInfoJson")) {
                                return;
                            }

                            NetworkInfo networkInfo = NetworkInfo.fromJson(rtnData);
                            // An unparseable reply or a non-zero respCode is reported to listeners
                            // as a disconnect.
                            if (networkInfo == null) {
                                notifyDisconnected(NetworkManager.this);

                            } else {
                                notifyConnected(NetworkManager.this, networkInfo.getType);
                            }

                        }
                    }
            );
        }

        public static NetworkManager getInstance() {
            if (instance == null) {
                synchronized (NetworkManager.class) {
                    if (instance == null) {
                        instance = new NetworkManager();
                    }
                }
            }
            return instance;
        }

        @NonNull
        private final Set<NetworkChangeListener> listeners = new HashSet<>();

        public interface NetworkChangeListener {
            void onConnected(int INT_TYPE);
            void onDisconnected();
        }

        public void registerListener(NetworkChangeListener listener) {
            if (listener == null) {
                return;
            }
            listeners.add(listener);
        }

        public void unregisterListener(NetworkChangeListener listener) {
            if (listener == null) {
                return;
            }
            listeners.remove(listener);
        }

        /**
         * Listeners must not register or unregister from inside onConnected or onDisconnected:
         * changing a HashSet while it is being iterated throws ConcurrentModificationException.
         */
        public static void notifyConnected(NetworkManager manager, int INT_TYPE) {
            for (NetworkChangeListener listener : manager.listeners) {
                listener.onConnected(INT_TYPE);
            }
        }

        public static void notifyDisconnected(NetworkManager manager) {
            for (NetworkChangeListener listener : manager.listeners) {
                listener.onDisconnected();
            }
        }
    }
}
