/*
 * Receives customer service data and shows it in a ShareImageDialog. The dialog's save action goes
 * through the image permission flow below. The dialog is stored in fragment.permissionHelper so
 * the permission steps can reach it to save the image.
 */
package com.netease.kol.fragment.me

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.netease.kol.util.getImagePermissions
import com.netease.kol.vo.CSBean
import com.netease.ntunisdk.ngplugin.common.FilePermissionDialog
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.ShareImageDialog
import kotlin.jvm.internal.Lambda

// Shows the customer service dialog of MineFragment2
internal class CsDialogObserver(private val fragment: MineFragment2) : Lambda<kotlin.Unit>(1), (com.netease.kol.vo.CSBean) -> kotlin.Unit {
    override fun invoke(shareBean:CSBean) {
                // Each new CSBean replaces the stored dialog, so later saves act on the latest
                // one.
                fragment.permissionHelper =
                    ShareImageDialog(fragment.requireContext(), shareBean) { requestImagePermission(fragment) }
                fragment.permissionHelper?.show()
    }

    // Saves right away when the read permission is granted, otherwise explains it first or requests it
    private fun requestImagePermission(fragment: MineFragment2) {
        // Only the first entry of getImagePermissions is checked, and when it is granted the image
        // is saved at once.
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), getImagePermissions()[0]) == PackageManager.PERMISSION_GRANTED) {
            fragment.permissionHelper?.saveImageToGallery()
        } else if (!SettingsStore.kv.decodeBool("key_file_read_permission", false)) {
            val activity: FragmentActivity = fragment.requireActivity()
            FilePermissionDialog(activity, ApplyWritePermissionAction(fragment)).show()
        } else {
            // The full permission array is requested through the fragment, so the result is
            // delivered to MineFragment2.
            fragment.requestPermissions(getImagePermissions(), 1)
        }
    }
}
