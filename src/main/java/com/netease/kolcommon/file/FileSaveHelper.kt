/*
 * Saves a Bitmap as a JPEG in the DCIM/Camera folder of external storage and asks the media
 * scanner to index it, after making sure storage or media permissions are granted. As with
 * FilePickHelper, the helper must observe the owner's lifecycle so that onCreate registers the
 * permission launcher before saveImage is called. saveImage stores the bitmap and the quality in
 * fields, then either writes the file at once through saveBitmapToFile or goes through the
 * explanation dialog and the permission request, whose answer goes to a
 * SaveImagePermissionCallback built with this helper.
 */
package com.netease.kolcommon.file

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.netease.kolcommon.R
import com.netease.ntunisdk.ngplugin.common.SaveImagePermissionCallback
import com.netease.ntunisdk.ngplugin.common.FilePermissionDialog
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.ToastUtils.showToastWithIcon

import io.sentry.instrumentation.file.SentryFileOutputStream

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * Holds only one pending bitmap, so a second saveImage call made before the permission answer
 * arrives replaces the first bitmap.
 */
class FileSaveHelper(
    @JvmField val context: Context,
    private val registry: ActivityResultRegistry
) : DefaultLifecycleObserver {

    /**
     * 动态获取SD卡权限后将图片保存到本地的结果回调
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * 保存的图片质量
     */
    @JvmField var compressQuality: Int? = null

    /**
     * 保存的图片bitmap
     */
    private var bitmap: Bitmap? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The registry key is built from the current time in milliseconds, so helpers created at
        // different moments get different keys.
        val logTag = System.currentTimeMillis().toString()
        requestPermissionLauncher = registry.register(
            logTag + "-" + "requestPermission",
            owner, ActivityResultContracts.RequestMultiplePermissions(),
            SaveImagePermissionCallback(this) as ActivityResultCallback<Map<String, Boolean>>
        )
    }

    /**
     * 保存图片
     */
    fun saveImage(bitmap: Bitmap) {
        // The quality is reset to 100 on every save, so any value set on compressQuality
        // beforehand is overwritten.
        compressQuality = 100
        this.bitmap = bitmap
        val runnable = { saveBitmapToFile() }
        // Uses the same choice as FilePickHelper's default branch: all three READ_MEDIA_*
        // permissions from Android 13, and the two external storage permissions before that.
        val permission: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        val hasPermission = permission.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        if (hasPermission) {
            runnable()
        } else {
            // Shares key_file_read_permission with FilePickHelper, so this dialog is skipped if
            // the user already went through it there.
            val hasRequested =
                SettingsStore.kv.decodeBool("key_file_read_permission", false)
            if (!hasRequested) {
                FilePermissionDialog(context) {
                    SettingsStore.kv.encode("key_file_read_permission", true)
                    requestPermissionLauncher.launch(permission)
                }.show()
            } else {
                requestPermissionLauncher.launch(permission)
            }
        }
    }

    /**
     * 保存Bitmap图片到本地文件
     * Bitmap to File
     */
    fun saveBitmapToFile() {
        // Copies the fields into locals so that the null check on bitmap smart-casts it for the
        // rest of the method.
        val context = context
        val bitmap = bitmap
        // Without an earlier saveImage call the bitmap is null and nothing is written; when the
        // bitmap is set, saveImage has also set compressQuality to 100, which the !! below relies
        // on.
        if (bitmap != null) {
            val parentDir = File(
                Environment.getExternalStorageDirectory().path + "/DCIM/Camera/"
            )
            if (!parentDir.exists()) {
                // mkdir creates only the last folder, so DCIM must already exist for this call to
                // succeed.
                parentDir.mkdir()
            }
            // Two saves in the same millisecond produce the same name, and the exists check below
            // skips the second save.
            val fileName = "${System.currentTimeMillis()}.jpg"
            val file = File(parentDir, fileName)
            if (!file.exists()) {
                try {
                    val outputStream = SentryFileOutputStream.Factory.create(FileOutputStream(file), file)
                    // use closes the stream even if compress throws, and returns compress's
                    // boolean as saved.
                    val saved = outputStream.use {
                        val compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality!!, it)
                        it.flush()
                        compressed
                    }
                    // The success toast shows only when compress reports success; the scan
                    // broadcast below is sent whenever no exception was thrown.
                    if (saved) {
                        showToastWithIcon(context.getString(R.string.str_save_file_success), 0)
                    }
                    // 最后通知图库更新
                    context.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(file)
                        )
                    )
                } catch (ex: FileNotFoundException) {
                    // Failures are only printed; no toast or callback tells the caller.
                    ex.printStackTrace()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }
        }
    }
}
