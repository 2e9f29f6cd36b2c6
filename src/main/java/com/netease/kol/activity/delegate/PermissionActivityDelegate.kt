/*
 * Shows the storage-permission flow for the activity held in iFilePermissionActivity. If
 * permission is already granted, it calls show2 on the host. Otherwise it requests the storage
 * permissions with request code 1001. The first time, an explanation dialog comes first, and its
 * callback stores a flag before making the request.
 */
package com.netease.kol.activity.delegate

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.netease.kol.util.getStoragePermissions
import com.netease.ntunisdk.ngplugin.common.ActivityHost
import com.netease.ntunisdk.ngplugin.common.FilePermissionDialog
import com.netease.ntunisdk.ngplugin.common.SettingsStore

class PermissionActivityDelegate {
    /**
     * Must be assigned before requestFilePermission runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iFilePermissionActivity: ActivityHost


    fun requestFilePermission(){
        // Only the first entry of getStoragePermissions decides whether permission counts as
        // granted.
        val checkSelfPermission = ContextCompat.checkSelfPermission(iFilePermissionActivity.getActivity(), getStoragePermissions()[0])
        if (checkSelfPermission == PackageManager.PERMISSION_GRANTED){
            iFilePermissionActivity.show2()
        } else {
            // The explanation dialog is shown only once; later requests go straight to the system prompt
            val hasShowPermissionDialog = SettingsStore.kv.decodeBool("key_file_read_permission", false)
            if (!hasShowPermissionDialog){
                FilePermissionDialog(iFilePermissionActivity.getActivity()){
                    // The flag is set only when the dialog callback runs.
                    SettingsStore.kv.encode("key_file_read_permission", true)
                    iFilePermissionActivity.getActivity().requestPermissions(getStoragePermissions(),  1001)
                }.show()
            } else {
                iFilePermissionActivity.getActivity().requestPermissions(getStoragePermissions(),  1001)
            }
        }
    }
}
