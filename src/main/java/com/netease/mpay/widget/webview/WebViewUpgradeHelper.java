/*
 * Reads the package of the current WebView provider and judges it only by the major number at the
 * front of its versionName. getWebViewPackage returns null below Android O or when the lookup
 * throws, and the methods then fall back to "no upgrade" and "can't upgrade". canUpgrade checks
 * that some app can open the store intent, and upgrade starts that intent.
 */
package com.netease.mpay.widget.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

// Checks the system WebView: an old one is offered an update through its store page.
public class WebViewUpgradeHelper {
    // Chromium WebViews below this major version count as outdated.
    private static final int MIN_MAJOR_VERSION = 60;

    private static PackageInfo getWebViewPackage() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        try {
            return WebView.getCurrentWebViewPackage();
        } catch (Throwable e) {
            return null;
        }
    }

    public static boolean needsUpgrade() {
        PackageInfo info = getWebViewPackage();
        if (info == null || info.versionName == null) {
            return false;
        }
        try {
            // For example, "58.0.3029.125" splits to "58", and 58 < 60 gives true; a non-numeric
            // front such as "dev" gives false.
            return Integer.parseInt(info.versionName.split("\\.")[0].trim()) < MIN_MAJOR_VERSION;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static Intent storeIntent() {
        PackageInfo info = getWebViewPackage();
        if (info == null) {
            return null;
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + info.packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static boolean canUpgrade(Context context) {
        Intent intent = storeIntent();
        // resolveActivity returns null when no installed app handles the store scheme.
        return intent != null && intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static void upgrade(Activity activity) {
        Intent intent = storeIntent();
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
