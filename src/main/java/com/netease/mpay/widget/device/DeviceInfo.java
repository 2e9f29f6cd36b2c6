/*
 * Collects hardware traits of the running device and turns them into identifiers. One is a SHA-256
 * fingerprint built from screen size, core count, total memory and build fields. The other is a
 * small numeric code from root and emulator checks. getDeviceFingerprint calls getScreenSize and
 * getTotalMemory to fill its fields. Each static helper accepts a null context and then returns an
 * empty value instead of throwing.
 */
package com.netease.mpay.widget.device;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.SdkSupport;
import com.netease.mpay.widget.CodecUtil;
import com.netease.ntunisdk.base.UniSdkUtils;
import com.netease.ntunisdk.core.httpdns.widget.Logging;

import java.util.Locale;

public class DeviceInfo {
    // The device's unique id (its Android id).
    public String getUdid(Context context) { return com.netease.mpay.widget.DeviceInfoUtil.getDeviceId(context); }

    /**
     * 将屏幕尺寸、CPU核心数、总运行内存、设备型号、厂商、CPU型号、硬件平台等信息拼接起来然后进行Sha256计算，得到指纹字符串
     *
     * @return 如果Sha256计算失败或context为空，返回 ""
     */
    @NonNull
    public static String getDeviceFingerprint(@Nullable Context context) {
        if (context == null) {
            return "";
        }
        // Eight fields are joined by '|', for example "1080*2400|8|7680|...". Any change in field
        // order, format or value gives a different hash.
        String deviceFingerprint = String.format(Locale.CHINA, "%s|%s|%s|%s|%s|%s|%s|%s",
                getScreenSize(context),
                Runtime.getRuntime().availableProcessors(),
                getTotalMemory(context),
                Build.MODEL,
                Build.MANUFACTURER,
                "",
                Build.CPU_ABI,
                Build.HARDWARE);
        Logging.d("genDeviceSha256", "deviceFingerprint: " + deviceFingerprint);
        String deviceSha256 = CodecUtil.sha256(deviceFingerprint);
        // CodecUtil.sha256 may return null; that case maps to "" so the @NonNull contract holds.
        if (deviceSha256 == null) {
            return "";
        }
        return deviceSha256;
    }

    /**
     * 获取屏幕尺寸，宽*高
     *
     * @return 如果context为空，返回 ""
     */
    public static String getScreenSize(@Nullable Context context) {
        if (context == null) {
            return "";
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        if (windowManager == null) {
            return "";
        }
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        StringBuilder builder = new StringBuilder();
        int w = displayMetrics.widthPixels;
        int h = displayMetrics.heightPixels;
        // Swaps the sides so the smaller one comes first, which makes the result independent of
        // orientation: a 2400x1080 landscape reading gives "1080*2400".
        if (w > h) {
            displayMetrics.widthPixels = h;
            displayMetrics.heightPixels = w;
        }
        builder.append(displayMetrics.widthPixels).append("*").append(displayMetrics.heightPixels);
        return builder.toString();
    }

    /**
     * 获取总内存大小
     *
     * @return 如果context为空，返回 0
     */
    public static long getTotalMemory(@Nullable Context context) {
        if (context == null) {
            return 0;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        // totalMem is in bytes, and shifting right by 20 gives whole mebibytes: 8589934592 >> 20 =
        // 8192.
        return info.totalMem >> 20;
    }

    /**
     * 调用UNI SDK设备特征码
     *
     * @return 如果context为空，返回 "0"
     */
    @NonNull
    public static String getDeviceCICode(@Nullable Context context) {
        if (context == null) return "0";
        // The UniSdkUtils calls run only when that class is found at runtime; otherwise the code
        // is "0".
        if (SdkSupport.isClassPresent("com.netease.ntunisdk.base.UniSdkUtils")) {
            boolean isDeviceRooted = UniSdkUtils.isDeviceRooted();
            boolean isDeviceVirtual = UniSdkUtils.isEmulator(context);
            Logging.d("getDeviceCICode", String.format("%s, %s", isDeviceRooted, isDeviceVirtual));
            String bit0 = isDeviceRooted ? "1" : "0";
            String bit1 = isDeviceVirtual ? "1" : "0";
            // Builds a two-bit value with the emulator flag in the high bit and root in the low
            // bit. Rooted only gives "01" = 1, emulator only gives "10" = 2, both give "11" = 3,
            // and neither gives 0.
            return String.valueOf(Integer.parseInt(bit1 + bit0, 2));
        }
        return "0";
    }

}
