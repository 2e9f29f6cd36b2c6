// Stand-in for the UniSDK helper com.netease.ntunisdk.base.UniSdkUtils (external SDK, served by no
// registry): logging, device ids and the device checks the app calls. The device ids are made once
// and kept in the app's own preferences.
package com.netease.ntunisdk.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Logging goes to android.util.Log, with a null message printed as "null". Both device ids live in
 * one private preferences file; each is a 32-hex-digit UUID made on first call and kept across
 * launches, and a null context gives "". storedId is synchronized, so concurrent first calls in
 * one process get the same id. getTransid pairs the udid with the class-load time. The IP scrub
 * enters nested objects and objects in arrays, but leaves strings inside arrays.
 */
public final class UniSdkUtils {
    private static final String PREFS = "unisdk_standin";
    private static final Pattern IPV4 = Pattern.compile("^(\\d{1,3})(\\.\\d{1,3}){3}$");
    private static final Pattern IPV6 = Pattern.compile("^[0-9a-fA-F:]+:[0-9a-fA-F:.]*$");
    private static final long PROCESS_START = System.currentTimeMillis();

    private UniSdkUtils() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static String getAppPackageName(Context context) {
        return context != null ? context.getPackageName() : "";
    }

    /** A device id made on first use and kept. */
    public static String getDeviceUDID(Context context) {
        return storedId(context, "udid");
    }

    public static String getUnisdkDeviceId(Context context) {
        return storedId(context, "unisdk_deviceid");
    }

    /** One transaction id per process: the device id and the time the process started. */
    public static String getTransid(Context context) {
        return getDeviceUDID(context) + "_" + PROCESS_START;
    }

    private static synchronized String storedId(Context context, String key) {
        if (context == null) {
            return "";
        }
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(key, id).apply();
        }
        return id;
    }

    public static boolean isDeviceRooted() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};
        for (String p : paths) {
            if (new File(p).exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmulator(Context context) {
        String fp = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        return fp.startsWith("generic") || fp.startsWith("unknown") || fp.contains("robolectric")
                || model.contains("Emulator") || model.contains("Android SDK built for")
                || String.valueOf(Build.HARDWARE).contains("goldfish")
                || String.valueOf(Build.HARDWARE).contains("ranchu");
    }

    /** Removes, at any depth, every string value that is an IP address. */
    public static void traverseJSONObject2removeIP(JSONObject json) {
        if (json == null) {
            return;
        }
        List<String> remove = new ArrayList<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            if (value instanceof JSONObject) {
                traverseJSONObject2removeIP((JSONObject) value);
            } else if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                for (int i = 0; i < array.length(); i++) {
                    Object item = array.opt(i);
                    if (item instanceof JSONObject) {
                        traverseJSONObject2removeIP((JSONObject) item);
                    }
                }
            } else if (value instanceof String && isIp((String) value)) {
                remove.add(key);
            }
        }
        for (String key : remove) {
            json.remove(key);
        }
    }

    private static boolean isIp(String s) {
        String v = s.trim();
        return IPV4.matcher(v).matches() || (v.contains(":") && IPV6.matcher(v).matches() && v.split(":").length > 2);
    }
}
