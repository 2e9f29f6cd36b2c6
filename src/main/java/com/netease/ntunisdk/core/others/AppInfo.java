/*
 * Caches the host app's package name, version, target SDK, label and platform flags in a lazily
 * created, process-wide singleton. init must run before the getters return data; until then they
 * return null, 0 or false. The package lookups happen once in init. getAppIcon queries the package
 * manager again on each call and turns the drawable into a Bitmap through the static helpers.
 */
package com.netease.ntunisdk.core.others;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

public class AppInfo {
    private static AppInfo instance = null;
    private Context context;
    private String packageName;
    private String appName;
    private String version;
    private String versionName;
    private int versionCode;
    private int targetSdkVersion;

    private boolean androidQ = false;
    private boolean target29 = false;

    private AppInfo() {
    }


    /**
     * Double-checked locking: the outer check avoids taking the lock once the instance exists, and
     * the inner check stops two racing threads from each building an instance.
     */
    public static AppInfo getInstance(){
        if (instance == null) {
            synchronized (AppInfo.class) {
                if (instance == null) {
                    instance = new AppInfo();
                }
            }
        }
        return instance;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width=drawable.getIntrinsicWidth();
        int height=drawable.getIntrinsicHeight();
        // Drawables that are not opaque get ARGB_8888 to keep alpha, while opaque ones use
        // RGB_565, which has no alpha channel. A drawable with no intrinsic size reports -1 here,
        // and createBitmap rejects that with an exception.
        Bitmap bitmap=Bitmap.createBitmap(width, height, drawable.getOpacity()!= PixelFormat.OPAQUE?Bitmap.Config.ARGB_8888: Bitmap.Config.RGB_565);
        Canvas canvas=new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public Bitmap getAppIcon() {
        try {
            // If init has not run or the lookup fails, the inner call returns null and
            // drawableToBitmap throws; catching Throwable turns that, and any size error, into a
            // null result.
            return drawableToBitmap(getAppIcon(context, packageName));
        } catch (Throwable ignored) {
            return null;
        }
    }

    public String getAppName() {
        return appName;
    }

    public Context getContext() {
        return context;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersion() {
        return version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void init(Context context) {
        // An Activity is replaced by its application context so the singleton does not retain it;
        // the lookups below still use the caller's context.
        if(context instanceof Activity){
            this.context = context.getApplicationContext();
        } else{
            this.context = context;
        }

        try {
            PackageInfo localPackageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            packageName = localPackageInfo.packageName;
            version = String.valueOf(localPackageInfo.versionCode);
            versionName = String.valueOf(localPackageInfo.versionName);
            versionCode = localPackageInfo.versionCode;
            targetSdkVersion = localPackageInfo.applicationInfo.targetSdkVersion;
            androidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
            target29 = targetSdkVersion >= Build.VERSION_CODES.Q;
        } catch (Exception ignored) {
            packageName = "";
            version = "";
            versionName = "";
            targetSdkVersion = Build.VERSION_CODES.P;
            androidQ = true;
            target29 = false;
        }

        try {
            // getApplicationLabel returns a CharSequence, so the cast throws when it is not a
            // String, and that case also falls back to an empty name.
            appName = (String) context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
        } catch (Exception ignored) {
            appName = "";
        }

    }

    public boolean isAndroidQ() {
        return androidQ;
    }

    public boolean isExtraStorageReady() {
        Context context = this.context;
        // Needs both a stored context and Utils.isSdCardReady, which checks the write permission
        // and the mounted state.
        return context != null && Utils.isSdCardReady(context);
    }

    public boolean isTarget29() {
        return target29;
    }

    public static Drawable getAppIcon(Context context, String packageName) {
        // Returns null without querying when there is no context or package name, for example
        // before init has stored one.
        if (context==null||TextUtils.isEmpty(packageName)){
            return null;
        }
        try{
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            return applicationInfo.loadIcon(pm);
        }catch (Exception e){
            return null;
        }
    }
}
