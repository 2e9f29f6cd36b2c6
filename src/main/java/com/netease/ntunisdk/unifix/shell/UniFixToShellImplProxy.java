/*
 * Reads hotfix state from static fields of a class loaded by name at run time, so the shell runs
 * whether or not that class is present. The constructor resolves all four fields once, and
 * available turns true only if every lookup succeeds. Each getter then reads its field with
 * get(null), since the fields are static. It falls back to false, an empty string or 0 when the
 * proxy is unavailable, the value is null, or the read or cast throws.
 */
package com.netease.ntunisdk.unifix.shell;

import android.util.Log;

import java.lang.reflect.Field;

/**
 * Reads the hotfix state exposed as static fields of UniFixToShellImpl via reflection.
 */
public class UniFixToShellImplProxy {

    private boolean available;
    private Field hasHotFixField;
    private Field apkPathField;
    private Field versionCodeField;
    private Field versionNameField;

    public UniFixToShellImplProxy() {
        try {
            Class<?> shellImplClz = Class.forName("com.netease.ntunisdk.unifix_hotfix_library.UniFixToShellImpl");
            hasHotFixField = shellImplClz.getDeclaredField("hasHotFix");
            // Lets get() read the field even when it is not public.
            hasHotFixField.setAccessible(true);
            apkPathField = shellImplClz.getDeclaredField("uniFixApkPath");
            apkPathField.setAccessible(true);
            versionCodeField = shellImplClz.getDeclaredField("uniFixVersionCode");
            versionCodeField.setAccessible(true);
            versionNameField = shellImplClz.getDeclaredField("uniFixVersionName");
            versionNameField.setAccessible(true);
            // Set last, so a failure on any one field leaves the proxy unavailable even if earlier
            // fields were resolved.
            available = true;
        } catch (Throwable e) {
            // hotfix library not present; proxy stays unavailable
        }
        Log.d("UniFixToShellImplProxy", "available: " + available);
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean hasHotFix() {
        try {
            // Checked first so Field references that may be null on an unavailable proxy are never
            // dereferenced.
            if (!isAvailable()) {
                return false;
            }
            Object hasHF = hasHotFixField.get(null);
            Log.d("UniFixToShellImplProxy", "hasHF: " + hasHF);
            if (hasHF == null) {
                return false;
            }
            // The cast unboxes a Boolean; any other type throws and lands in the catch, which
            // returns false.
            return (boolean) hasHF;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    public String getApkPath() {
        try {
            if (!isAvailable()) {
                return "";
            }
            Object apkPath = apkPathField.get(null);
            Log.d("UniFixToShellImplProxy", "apkPath: " + apkPath);
            if (apkPath == null) {
                return "";
            }
            return (String) apkPath;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    public long getVersionCode() {
        try {
            if (!isAvailable()) {
                return 0;
            }
            Object versionCode = versionCodeField.get(null);
            Log.d("UniFixToShellImplProxy", "versionCode: " + versionCode);
            if (versionCode == null) {
                return 0;
            }
            // Succeeds only if the field holds a Long; an Integer, for example, fails the cast and
            // the method returns 0.
            return (long) versionCode;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    public String getVersionName() {
        try {
            if (!isAvailable()) {
                return "";
            }
            Object apkPath = versionNameField.get(null);
            Log.d("UniFixToShellImplProxy", "versionName: " + apkPath);
            if (apkPath == null) {
                return "";
            }
            return (String) apkPath;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

}
