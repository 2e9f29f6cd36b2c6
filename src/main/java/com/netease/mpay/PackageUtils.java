/*
 * Looks up other apps by package name through the PackageManager. Every installed check goes
 * through hasPackageInfo, which treats NameNotFoundException as not installed; the named helpers
 * only fix the package names. hasSignatureMatch also hashes each signing certificate with MD5 and
 * compares it as hex text.
 */
package com.netease.mpay;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

// Checks for other apps on the device (by package name) that the SDK's login and pay channels hand over to.
public final class PackageUtils {
    public static boolean hasPackageInfo(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra data; only whether the lookup succeeds matters.
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return hasPackageInfo(context, packageName);
    }

    // True when one of the package's signing certificates has the given MD5 (hex, case and colons ignored).
    public static boolean hasSignatureMatch(Context context, String packageName, String signature) {
        if (signature == null) {
            return false;
        }
        // Only colons are removed and case is ignored at compare time, so "AB:CD" and "abcd" match
        // the same digest; spaces or other separators are left in and prevent a match.
        String expected = signature.replace(":", "");
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures == null) {
                return false;
            }
            for (Signature sign : info.signatures) {
                // A fresh digest instance per certificate, so no state carries over between
                // signatures.
                byte[] digest = MessageDigest.getInstance("MD5").digest(sign.toByteArray());
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) {
                    // Masking with 0xff stops negative bytes from sign-extending, and %02x pads,
                    // so byte -1 becomes "ff" and byte 5 becomes "05".
                    hex.append(String.format("%02x", b & 0xff));
                }
                if (hex.toString().equalsIgnoreCase(expected)) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Any failure, including a package that is not installed, is logged and falls through
            // to false.
            Logger2.logException(e);
        }
        return false;
    }

    public static boolean isWeixinInstalled(Context context) {
        return hasPackageInfo(context, "com.tencent.mm");
    }

    public static boolean isQqInstalled(Context context) {
        return hasPackageInfo(context, "com.tencent.mobileqq");
    }

    public static boolean isQqOrQqLiteInstalled(Context context) {
        // Either of the two packages counts.
        return isQqInstalled(context) || hasPackageInfo(context, "com.tencent.qqlite");
    }

    public static boolean isAlipayInstalled(Context context) {
        return hasPackageInfo(context, "com.eg.android.AlipayGphone");
    }

    public static boolean isDouyinInstalled(Context context) {
        return hasPackageInfo(context, "com.ss.android.ugc.aweme");
    }

    public static boolean isYixinInstalled(Context context) {
        return hasPackageInfo(context, "im.yixin");
    }
}
