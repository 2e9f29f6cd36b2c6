/*
 * Lets a fragment pick one local file, with the system picker gated behind storage permission.
 * pickFile checks the first storage permission and then either opens an ACTION_GET_CONTENT picker,
 * shows a one-time explanation dialog before requesting permissions, or requests them directly. A
 * granted result calls pickFile again, and a refusal offers a jump to the app's system settings.
 * The picker result is turned into a file path and passed to the listener unless the file exceeds
 * the size limit.
 */
package com.netease.kol.util

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.netease.kol.App
import com.netease.kol.R
import com.netease.kol.view.dialog.FilePermissionDialog
import logging.logInfo
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import java.io.File
import java.io.FileNotFoundException

class FilePickHelper(private val fragment: Fragment, private val listener: FilePathListener) {
    private var mimeType = "*/*"

    /**
     * Both launchers are registered while the helper is constructed, so it must be created before
     * the fragment starts, as registerForActivityResult requires.
     */
    private val permissionLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        val permissionGranted = result.isNotEmpty() && result.values.all { it }
        if (permissionGranted) {
            pickFile()
        } else {
            val builder = AlertDialog.Builder(fragment.requireContext())
            builder.setTitle(R.string.string_permission_system_manage)
                .setMessage(R.string.string_permission_desc_file)
                .setPositiveButton(R.string.string_permission_enter_setting) { _: DialogInterface?, _: Int ->
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // Builds a package URI for this app so the settings screen opens its details
                    // page.
                    val uri = Uri.fromParts("package", fragment.requireContext().packageName, null)
                    intent.data = uri
                    fragment.startActivity(intent)
                }
                .setNegativeButton(R.string.string_cancel, null)
                .show()
        }
    }

    private val pickLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            logInfo("fileUri_resultCode:" + result.resultCode)
            logInfo("fileUri_resultCodeData:" + result.data?.data)
            if (result.resultCode == Activity.RESULT_OK) {
                val uri = result.data?.data
                FileUriUtil.getPathByUri(uri) { filePath ->
                    logInfo("fileUri:$uri _ filePath:$filePath")
                    // A null path from the URI lookup is dropped without any message.
                    if (filePath != null) {
                        try {
                            val file = File(filePath)
                            // The limit is 1024 * 1024 * 1024 = 1,073,741,824 bytes; larger files
                            // only show a toast and never reach the listener.
                            if (file.length() > 1024 * 1024 * 1024) {
                                Toast.makeText(
                                    fragment.requireContext(),
                                    fragment.getString(R.string.part_editor_insert_file_size_limit),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                listener.onFilePicked(filePath)
                            }
                        } catch (e: FileNotFoundException) {
                            logInfo("file_nofind_filePath:$filePath")
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

    fun pickFile(mimeType: String? = null) {
        if (!mimeType.isNullOrEmpty()) {
            this.mimeType = mimeType
        }
        // Only the first permission returned by getStoragePermissions() decides whether the picker
        // opens directly.
        val permissionDenied = ContextCompat.checkSelfPermission(App.appContext!!, getStoragePermissions()[0]) == PackageManager.PERMISSION_DENIED
        if (!permissionDenied) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = this.mimeType
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            pickLauncher.launch(intent)
        } else if (!SettingsStore.kv.decodeBool("key_file_read_permission", false)) {
            FilePermissionDialog(fragment.requireActivity()) {
                SettingsStore.kv.encode("key_file_read_permission", true)
                permissionLauncher.launch(getStoragePermissions())
            }.show()
        } else {
            permissionLauncher.launch(getStoragePermissions())
        }
    }

    interface FilePathListener {
        fun onFilePicked(filePath: String?)
    }
}
