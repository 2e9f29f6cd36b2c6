/*
 * Checks and requests the runtime permissions listed in PERMISSIONS, and isGranted and request are
 * Java-callable aliases that delegate to hasPermission and requestPermission.
 */
package com.netease.ntunisdk.ngplugin.common

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Permission gate that screens check before a network action: the permissions the manifest asks for. */
object PermissionHelper {
    /**
     * Holds only INTERNET, and hasPermission needs every entry granted, so adding an entry makes
     * all checks stricter.
     */
    private val PERMISSIONS = arrayOf(Manifest.permission.INTERNET)
    private const val REQUEST_CODE = 1

    @JvmStatic
    fun hasPermission(context: Context?): Boolean =
        context != null && PERMISSIONS.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    fun isGranted(context: Context?): Boolean = hasPermission(context)

    @JvmStatic
    fun requestPermission(context: Context?) {
        // A null or non-Activity context requests nothing, and the result arrives in the
        // activity's onRequestPermissionsResult with code 1.
        if (context is Activity) ActivityCompat.requestPermissions(context, PERMISSIONS, REQUEST_CODE)
    }

    @JvmStatic
    fun request(context: Context?) = requestPermission(context)
}
