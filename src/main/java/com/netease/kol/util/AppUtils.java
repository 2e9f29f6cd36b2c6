/*
 * Static helpers for app metadata, the soft keyboard, the clipboard, storage, install prompts and
 * resource lookup. Helpers that take no Context read App.appContext through getContext, so they
 * need that field set before use, and they resolve resources against the application rather than
 * an activity. Many lookups catch exceptions and return a fallback such as an empty string, -1,
 * null or false instead of throwing.
 */
package com.netease.kol.util;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.netease.kol.App;
import com.netease.kol.R;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class AppUtils {

    public static Context getContext() {
        return App.appContext;
    }

    /**
     * 获取应用程序版本名称信息
     *
     * @param context
     * @return 当前应用的版本名称
     */
    public static String getAppVersionName(Context context) {
        // Starts empty so a lookup that throws also returns an empty string.
        String versionName = "";
        try {
            PackageManager pManager = context.getPackageManager();
            PackageInfo pInfo = pManager.getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName;
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    public static int getAppVersionCode(Context context) {
        // -1 is what callers get when the package lookup throws.
        int code = -1;
        try {
            PackageManager pManager = context.getPackageManager();
            PackageInfo pInfo = pManager.getPackageInfo(context.getPackageName(), 0);
            code = pInfo.versionCode;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return code;
    }

    /**
     * Only the interface named wlan0 is read; if none matches or any exception occurs, the result
     * is an empty string.
     */
    public static String getMacAddress() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0"))
                    continue;
                // A null hardware address ends the search at once with an empty string.
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two uppercase hex digits plus a colon, printed unsigned,
                    // so bytes 0x0A and 0xFF build 0A:FF: and the step below drops the final colon
                    // to give 0A:FF.
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    public static void openSoftInput(EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED requests the keyboard even when the user has not touched the field.
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the view's window token, so the view must be attached to a window for the
            // keyboard to be hidden.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // Hides the soft keyboard from the activity's focused view, or its window when nothing has focus
    public static void hideKeyboard(android.app.Activity activity) {
        View focus = activity.getCurrentFocus();
        hideKeyboard(focus != null ? focus : activity.getWindow().getDecorView());
    }

    /**
     * Returns the external storage root only when its state is MEDIA_MOUNTED, otherwise null.
     */
    public static File getSDPath() {
        File sdDir = null;
        // 判断sd卡是否存在
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            // 获取根目录
            sdDir = Environment.getExternalStorageDirectory();
            return sdDir;
        }
        return null;
    }

    public static void promptInstall(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive");
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a context that is not
        // an Activity, such as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 获取本应用的 PackageInfo（含 activities）
     */
    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo info = null;
        try {
            String packageName = context.getPackageName();
            // GET_ACTIVITIES fills the activities array of the result; null is returned if the
            // lookup throws.
            info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    public static boolean isAppInstall(Context context, String packagename) {
        try {
            // getApplicationInfo throws for an unknown package, so the catch path is what yields
            // false.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(packagename, 0);
            if (info != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static int getStatusHeight(Context context) {
        // The fallback is the app's dp_24 dimension, truncated to pixels, used when the platform
        // dimen is missing or reading it throws.
        int statusHeight = getDimension2Int(R.dimen.dp_24);
        try {
            // getIdentifier returns 0 when no status_bar_height resource exists, which keeps the
            // fallback.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {

        }
        return statusHeight;
    }

    public static void copy2clipboard(Context context, String content) {
        try {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Any failure, such as a missing clipboard service, is swallowed, so the copy silently
            // does nothing.
            cmb.setPrimaryClip(ClipData.newPlainText("clip", content));
        } catch (Exception e) {
        }

    }

    public static String paste(Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns an empty string when there is no clip or its description lacks plain text.
        if (!(cmb.hasPrimaryClip() && cmb.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))) {
            return "";
        }

        // 得到要粘贴的内容
        CharSequence pasteText = cmb.getPrimaryClip().getItemAt(0).getText();
        // Only the first clip item is read above; its text is null when that item holds a URI or
        // intent instead.
        if (pasteText == null) {
            return "";
        }

        return pasteText.toString();
    }

    public static String getString(int resId) {
        return getContext().getResources().getString(resId);
    }
    public static String getStringFormat(int resId, Object... parms) {
        // The resource string is the format pattern, e.g. a pattern "%1$s items" with parms 3
        // gives "3 items".
        return String.format(getContext().getResources().getString(resId), parms);
    }
    public static Drawable getDrawable(int resid) {
        return getContext().getResources().getDrawable(resid);
    }

    public static int getColor(int resid) {
        return getContext().getResources().getColor(resid);
    }


    public static int getDimension2Int(int resId) {
        // The cast truncates, so 27.5 px becomes 27, unlike dip2px in DimensionUtil, which rounds.
        return (int) getContext().getResources().getDimension(resId);
    }
    public static float getDimension2Float(int resId) {
        return getContext().getResources().getDimension(resId);
    }

    public static boolean isMIUI(){
        boolean isXiaoMi = false;
        String brand = Build.BRAND;
        // Only Build.BRAND is compared, case-insensitively, against a fixed brand name; the ROM
        // itself is not inspected.
        isXiaoMi = "xiaomi".equalsIgnoreCase(brand);
        return isXiaoMi ;
    }


}
