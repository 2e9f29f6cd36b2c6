/*
 * Static helpers the SDK's screens share. Platform keys live in the clientParams map, read under
 * the map's own lock, and a platform counts as usable when a value is stored for its type.
 * Optional SDKs are detected by loading a known class by name. Orientation helpers decide
 * landscape from the MpayConfig request or else the current configuration. The dialog helpers
 * build windows on the activity behind any wrapped context.
 */
package com.netease.mpay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;

// The SDK's environment checks and window helpers: the host's platform keys, which optional SDKs
// are on the class path, orientation and theme of the SDK's screens, and its plain dialogs.
public final class SdkSupport {
    // Keys and app ids the host gives for each login or pay platform, by platform type.
    public static final HashMap<Integer, Object> clientParams = new HashMap<>();
    // The display cutout (notch) size NotchStrategy last measured.
    public static int unsetOrientation;

    /**
     * Reads under the map's own monitor; this only orders the read against writers that lock the
     * same map.
     */
    public static Object getClientParam(Context context, int type) {
        synchronized (clientParams) {
            return clientParams.get(type);
        }
    }

    public static String getClientParamString(Context context, int type) {
        Object value = getClientParam(context, type);
        // Non-string values are converted with String.valueOf, so Integer 123 gives "123"; a
        // missing key gives null, not "null".
        return value == null ? null : String.valueOf(value);
    }

    public static boolean isPlatformUsable(Context context, int type) {
        // Any stored value, of any type, makes the platform usable.
        return getClientParam(context, type) != null;
    }

    public static boolean isPlatformInstalled(Context context, int type) {
        switch (type) {
            // Type 18 alone is judged by whether a class is on the class path, not by a stored
            // client param.
            case 18:
                return isClassPresent("com.blizzard.mobile.auth.MobileAuth");
            default:
                return isPlatformUsable(context, type);
        }
    }

    public static boolean isClassPresent(String className) {
        try {
            // Loading also initializes the class when found; catching Throwable covers
            // ClassNotFoundException and linkage errors such as NoClassDefFoundError.
            Class.forName(className);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isNeteaseSdkPresent() {
        return isClassPresent("com.netease.ntunisdk.base.SdkMgr");
    }

    public static boolean isEpaySdkPresent() {
        return isClassPresent("com.netease.epay.sdk.core.EpayHelper");
    }

    public static boolean isFaceDetectPresent() {
        return isClassPresent("com.netease.glfacedetect.GLFaceDetectSDK");
    }

    public static boolean isAliveDetectPresent() {
        return isClassPresent("com.netease.nis.alivedetected.AliveDetector");
    }

    public static boolean isAntiAddictionPresent() {
        return isClassPresent("com.netease.ntunisdk.aas.AntiAddiction");
    }

    public static boolean isRelatedLoginPresent() {
        return isClassPresent("com.netease.mobile.link.relatelogin.RelatedLoginHandler");
    }

    public static boolean isSupportQRCodeScanner() {
        return isClassPresent("com.google.zxing.MultiFormatReader");
    }

    public static boolean hasWeChatPayEntry(Context context) {
        // The class is looked up under the host's own package, e.g. "com.example.game" gives
        // "com.example.game.wxapi.WXPayEntryActivity".
        return isClassPresent(context.getPackageName() + ".wxapi.WXPayEntryActivity");
    }

    public static boolean isChineseRegion(Context context) {
        // Uses the configuration's primary locale; a locale with no country gives "" and so false.
        Locale locale = context.getResources().getConfiguration().locale;
        return locale != null && "CN".equalsIgnoreCase(locale.getCountry());
    }

    public static boolean isLandscapeConfigured(Context context) {
        // Reflects the current configuration, not any orientation the SDK has requested.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    // True for the landscape screen orientations.
    public static boolean isSupportedPlatformType(int screenOrientation) {
        return screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || screenOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                || screenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || screenOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
    }

    public static boolean shouldUseLandscape(Activity activity, MpayConfig config) {
        // A null config or an unspecified request falls back to the current configuration;
        // otherwise the request decides, so SENSOR_LANDSCAPE gives true and PORTRAIT gives false
        // even on a device now in landscape.
        if (config == null || config.mScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            return isLandscapeConfigured(activity);
        }
        return isSupportedPlatformType(config.mScreenOrientation);
    }

    public static void applyOrientation(Activity activity, MpayConfig config) {
        // A null config leaves the orientation untouched; an unspecified value is still passed on.
        if (config != null) {
            setOrientationSafely(activity, config.mScreenOrientation);
        }
    }

    // Translucent activities may refuse a fixed orientation (Android 8.0); the request is then dropped.
    public static void setOrientationSafely(Activity activity, int orientation) {
        try {
            activity.setRequestedOrientation(orientation);
        } catch (IllegalStateException e) {
            Logger2.logException(e);
        }
    }

    public static void applyDefaultTheme(Activity activity) {
        // Takes effect only when called before the activity inflates its content.
        activity.setTheme(R.style.NeteaseMpay_Login_LoginTheme);
    }

    public static void applyWindowStyle(Context context, Window window) {
        if (window != null) {
            // ADJUST_RESIZE shrinks the window above the soft keyboard so input fields stay
            // visible.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    public static Dialog createLoadingDialog(Activity activity, boolean styled) {
        // Built on the unwrapped context so the dialog gets an activity-backed window even when
        // the caller's activity is wrapped.
        Dialog dialog = styled ? new Dialog(unwrapContext(activity), R.style.NeteaseMpay_Login_ProgressDialog)
                : new Dialog(unwrapContext(activity));
        applyWindowStyle(activity, dialog.getWindow());
        // Shown here: its callers (rule, privacy, exit and pay dialogs) set the content of a shown dialog.
        dialog.show();
        return dialog;
    }

    // The activity behind a wrapped context, or the context itself when none is found.
    public static Context unwrapContext(Context context) {
        Context current = context;
        // Stops at the first Activity, at a wrapper whose base is null or itself (which would
        // otherwise loop forever), or at a context that is not a wrapper.
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            Context base = ((ContextWrapper) current).getBaseContext();
            if (base == null || base == current) {
                break;
            }
            current = base;
        }
        // When no activity is reached, the original context is returned, not the deepest base
        // found; e.g. a wrapper around the application context returns that wrapper.
        return current instanceof Activity ? current : context;
    }

    // Whether the scene is one of the given scenes.
    public static boolean putClientParam(Collection<?> scenes, String scene) {
        // A null collection or null scene gives false; matching uses the collection's contains, so
        // equals for most collections.
        return scenes != null && scene != null && scenes.contains(scene);
    }

    public static boolean stringEquals(String a, String b) {
        // Two nulls count as equal; null and a string do not.
        return TextUtils.equals(a, b);
    }
}
