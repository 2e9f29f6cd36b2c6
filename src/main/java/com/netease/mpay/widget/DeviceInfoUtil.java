package com.netease.mpay.widget;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;

// Device facts the SDK reads: the device flags the login config sends (saved by saveDeviceFlags and
// read bit by bit), emulator detection, the Android id, the Wi-Fi MAC address and the orientation.
public class DeviceInfoUtil {
    // Bits of the login config's device_flags.
    private static final int FLAG_CHECK_DEVICE = 1;
    private static final int FLAG_DISABLE_RESULT_CHECK = 2;
    private static final int FLAG_QRCODE_LOGIN = 4;

    private static volatile int deviceFlags;

    public static void saveDeviceFlags(int flags) {
        deviceFlags = flags;
    }

    public static boolean checkDevice() {
        return (deviceFlags & FLAG_CHECK_DEVICE) != 0;
    }

    public static boolean isResultCheckDisabled() {
        return (deviceFlags & FLAG_DISABLE_RESULT_CHECK) != 0;
    }

    public static boolean isQrCodeSupported() {
        return (deviceFlags & FLAG_QRCODE_LOGIN) != 0;
    }

    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || "goldfish".equals(Build.HARDWARE)
                || "ranchu".equals(Build.HARDWARE)
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // The hardware address of wlan0, as aa:bb:cc:dd:ee:ff; null when there is none or it can't be read.
    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) {
                    return null;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
