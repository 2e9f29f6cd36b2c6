/*
 * Resolves a stable device udid and the shared AnalyticsConfigManager, then downloads and
 * validates the config JSON. When DeviceInfoHelper reports the SDK as available, the udid comes
 * from it. Otherwise the constructor derives a device id from the Android ID or the build serial,
 * hashes it with MD5 and caches the hex string statically. fetchConfig picks the base URL from
 * config.state and requests it with retries. It returns the parsed JSON only when both the HTTP
 * status and the body's code field signal success. Subclasses can supply request parameters by
 * overriding getExtraParams.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.netease.mcount.error.McountException;
import com.netease.mcount.net.RequestHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Base for fetching the /config JSON. The constructor fixes a device udid and the AnalyticsConfigManager for
 * this appKey and channel.
 */
public abstract class BaseConfigFetcher {

    public final Context context;
    public final String appKey;
    public final String channel;
    public final String udid;
    public final AnalyticsConfigManager config;

    public BaseConfigFetcher(@NonNull Context ctx, @NonNull String appKey, @NonNull String channel) {
        this.context = ctx;
        this.appKey = appKey;
        this.channel = channel;

        String udid;
        // Without the SDK, the udid is computed once and kept in static DeviceInfoHelper.cachedUdid,
        // which all instances share.
        if (DeviceInfoHelper.sdkAvailable) {
            udid = DeviceInfoHelper.getDeviceInfo("getUDID");
        } else {
            if (DeviceInfoHelper.cachedUdid == null) {
                String androidId = Settings.Secure.getString(ctx.getContentResolver(), "android_id");
                String deviceId = null;

                // The Android ID is used only when it is non-null, non-empty, at least 15
                // characters long and not the one rejected value. Otherwise the build serial is
                // tried.
                if (androidId == null || androidId.equals("") || androidId.equals("9774d56d682e549c")
                        || androidId.length() < 15) {
                    // From Android P on, the serial comes from Build.getSerial(), which is called
                    // only after READ_PHONE_STATE is confirmed. Older versions read the
                    // Build.SERIAL field directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // Check READ_PHONE_STATE before Build.getSerial()
                        try {
                            // If the package lookup throws, targetSdkVersion stays 0, so the
                            // PermissionChecker branch below is taken.
                            int targetSdkVersion = 0;
                            try {
                                targetSdkVersion = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).applicationInfo.targetSdkVersion;
                            } catch (Exception e) {
                            }

                            // Apps targeting M or later go through
                            // ContextCompat.checkSelfPermission, and lower targets go through
                            // PermissionChecker. Either way only PERMISSION_GRANTED enables the
                            // serial read.
                            boolean buildSerialPerm = (targetSdkVersion >= Build.VERSION_CODES.M ?
                                    ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_PHONE_STATE) :
                                    PermissionChecker.checkSelfPermission(ctx, Manifest.permission.READ_PHONE_STATE)) == PackageManager.PERMISSION_GRANTED;

                            @SuppressLint("MissingPermission")
                            String buildSerial = buildSerialPerm ? Build.getSerial() : null;
                            // A serial is kept only if it has at least 10 characters and is not
                            // all zeros. For example, "0000000000" becomes null, and so does a
                            // 9-character serial.
                            if (buildSerial != null && buildSerial.length() >= 10) {
                                if (buildSerial.replace("0", "").equals(""))
                                    buildSerial = null;
                            } else {
                                buildSerial = null;
                            }
                            if (!(buildSerial == null))
                                deviceId = "BUILD_SERIAL_4_LOGIN:" + buildSerial;
                        } catch (Exception e) {
                        }

                    } else {
                        String buildSerial = Build.SERIAL;
                        if (buildSerial != null && buildSerial.length() >= 10) {
                            if (buildSerial.replace("0", "").equals(""))
                                buildSerial = null;
                        } else {
                            buildSerial = null;
                        }
                        if (!(buildSerial == null))
                            deviceId = "BUILD_SERIAL_4_LOGIN:" + buildSerial;
                    }

                } else
                    deviceId = "ANDROID_ID_4_LOGIN:" + androidId;

                // When neither source gives a usable value, a fixed placeholder id is hashed, so
                // every such device ends up with the same udid.
                if (deviceId == null)
                    deviceId = "NULL_ID_4_LOGIN: (null)";

                byte[] digest = null;
                try {
                    MessageDigest md5 = MessageDigest.getInstance("MD5");
                    md5.update(deviceId.getBytes());
                    digest = md5.digest();
                } catch (NoSuchAlgorithmException e) {
                }
                StringBuffer tmp = new StringBuffer();
                // Each digest byte becomes two lowercase hex digits. Byte 0x0a yields "a" from
                // toHexString and gets a leading "0" to become "0a", so the 16-byte MD5 digest
                // gives a 32-character udid.
                for (int i = 0; i < digest.length; i++) {
                    String dig = Integer.toHexString(0xFF & digest[i]);
                    if (dig.length() == 1)
                        tmp.append("0");
                    tmp.append(Integer.toHexString(0xFF & digest[i]));
                }
                // Kept in a static field so that later instances in the same process skip the
                // whole derivation.
                DeviceInfoHelper.cachedUdid = tmp.toString();

                Logger2.logDebug("DeviceInfoCache getAndCacheUDID: " + DeviceInfoHelper.cachedUdid);
            }
            udid = DeviceInfoHelper.cachedUdid;
        }
        this.udid = udid;

        this.config = AnalyticsConfigManager.getInstance(this.appKey, this.channel);
    }

    /**
     * Subclass hook. The default null is passed as-is into RequestConfig by fetchConfig.
     */
    public ArrayList<TextProvider> getExtraParams() { return null; }

    @NonNull
    public JSONObject fetchConfig() throws McountException {
        StringBuilder url = new StringBuilder();
        // state 1 selects countUrl; any other value selects analyticsUrl.
        String baseUrl = (1 == this.config.state) ? this.config.countUrl : this.config.analyticsUrl;
        // url2 is the full request URL: the chosen base URL followed by "/config".
        String url2 = ExceptionLogger.concat(url, baseUrl, "/config");
        String appKey = this.appKey;
        String channel = this.channel;
        try {
            Logger2.logCountEvent(appKey, channel, "fetch: " + url2);
            RequestConfig params = new RequestConfig(0, url2, getExtraParams());
            params.connectTimeout = 30 * 1000;
            params.readTimeout = 30 * 1000;
            RequestHelper.Response2 resp = RequestHelper.requestWithRetry(params, true);
            Logger2.logCountEvent(appKey, channel, "fetch resp: " + new String(resp.content));
            // Only HTTP 200 and 201 are accepted. Any other status throws a McountException with
            // no message.
            if (!(resp.code == 200 || resp.code == 201))
                throw new McountException();

            JSONObject json = new JSONObject(new String(resp.content));
            // A body code other than 0 is an application-level failure. The description field
            // becomes the message, or an empty string via optString when the field is absent.
            if (json.getInt("code") != 0) {
                String desc = json.optString("description");
                throw new McountException(desc);
            }
            return json;

        } catch (RequestHelper.RequestException e) {
            // Request failures keep the helper's own error message text.
            throw new McountException(e.getErrorMessage());

        } catch (Exception e) {
            // Other exceptions, including JSON parsing errors, are rewrapped with only their
            // message, so callers see a single exception type.
            throw new McountException(e.getMessage());
        }
    }
}
