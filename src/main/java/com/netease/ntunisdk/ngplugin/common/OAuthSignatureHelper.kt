/*
 * Works out and caches the MD5 of an app package's signing certificate, and holds shared OAuth
 * settings and a callback for a login flow.
 */
package com.netease.ntunisdk.ngplugin.common

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.bilibili.lib.accountoauth.OAuthManager

object OAuthSignatureHelper {
    /**
     * Caches the first non-null hash; later calls return it without reading package info.
     */
    var signatureMd5 : String? = null
    var oauthCallback: OAuthManager.IOauthCallback? = null

    var scope: String = ""
    var clientId: String = ""
    var clientSecret: String = ""
     var redirectUri: String = ""
    var authConfig: AuthPlatformAndCode? = null


    fun getSignatureMd5(activity: Activity?, packageName: String): String? {
        if (signatureMd5 == null) {
            if (activity == null) {
                return null
            }
            try {
                val signature = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val packageInfo =
                        activity.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                    val signingInfo = packageInfo.signingInfo!!
                    val signatures =
                        if (signingInfo.hasMultipleSigners()) signingInfo.apkContentsSigners else signingInfo.signingCertificateHistory
                    signatures
                } else {
                    val packageInfo = activity.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                    val signatures = packageInfo.signatures
                    signatures
                }
                if (!signature.isNullOrEmpty()) {
                    // Only the first certificate is hashed.
                    val md5 = TraceAndElevationUtils.md5Hex(signature[0].toByteArray())
                    signatureMd5 = md5
                    Log.d("oauth", "signatures apk md5 = $md5")
                    return md5
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()

            }
            // A failed lookup is not cached, so the next call tries again.
            return null
        } else {
            return signatureMd5
        }
    }
}
