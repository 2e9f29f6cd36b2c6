/*
 * Static device helpers: a font scale read by reflection, the default display size as a "WxH"
 * string, and an owner-execute bit check done by running ls. Each helper catches its own failure,
 * logs it and returns a neutral value (0.0f, "" or false) instead of throwing.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

public final class DeviceUtils {

    /**
     * Reads the system Configuration through the hidden
     * ActivityManagerNative.getDefault().getConfiguration() chain and copies it into a fresh
     * Configuration via updateFrom before reading fontScale.
     */
    public static float getFontScale()
    {
        try
        {
            Configuration mConfiguration = new Configuration();
            Class mIActivityManagerClass = Class.forName("android.app.ActivityManagerNative");
            // 这里查找这个类里面隐藏的方法 getDefault
            Method mMethod = mIActivityManagerClass.getMethod("getDefault");
            Object mIActivityManager = mMethod.invoke(mIActivityManagerClass); // 利用反射调用这个静态方法
            // 还是利用反射查找 getConfiguration 方法
            mMethod = mIActivityManager.getClass().getMethod("getConfiguration");
            mConfiguration.updateFrom((Configuration) mMethod.invoke(mIActivityManager)); // 还是利用反射调用这个方法
            return mConfiguration.fontScale;

        }
        catch (Exception e)
        {
            Logger2.logStackTrace(e);
        }
        // Any reflection failure, such as the class or method being absent, ends here, so 0.0f
        // means the scale could not be read rather than a real scale.
        return 0.0f;
    }

    /**
     * Builds "widthxheight" from the default display's DisplayMetrics, e.g. 1080 by 2340 pixels
     * gives "1080x2340".
     */
    public static String getScreenResolution(Context ctx){
        // Starts empty so any failure, such as a null WindowManager, returns "" after the debug
        // log.
        String strResolution = "";
        try {
            WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            int width = metrics.widthPixels; // 屏幕的宽度
            int height = metrics.heightPixels; // 屏幕的高度
            strResolution = width + "x" + height;
        } catch (Throwable t) {
            Logger2.logDebug("Device resolution cannot be determined");
        }
        return strResolution;
    }

    public static String cachedDeviceInfo;
    public static long cachedTimestamp;
    public static String carrier;
    public static long lastUpdateTime;
    public static String versionCode;
    public static String cachedPath;

    /**
     * Runs "ls -l <filepath>" and reads only the first output line, then checks index 3, the
     * owner-execute slot of the mode string. For "-rwsr-xr-x", charAt(3) is 's' and the result is
     * true; for "-rw-r--r--" it is '-' and the result is false. Both 'x' and 's' return true.
     */
    public static boolean hasSetuidBit(String filepath) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("ls -l ".concat(filepath));
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream()));
            String lineStr = reader.readLine();
            // check the owner's execute position for 'x' or 's'
            if (lineStr != null && lineStr.length() >= 4) {
                char flag = lineStr.charAt(3);
                if (flag == 's' || flag == 'x')
                    return true;
            }
        } catch (IOException e) {
            Logger2.logStackTrace(e);
        } finally {
            // The child process is destroyed on every path, including the early true return and
            // the IOException path.
            if (process != null)
                process.destroy();
        }
        return false;
    }
}
