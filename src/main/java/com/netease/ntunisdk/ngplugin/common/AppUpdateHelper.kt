/*
 * Decides from a VersionControl config whether to show an app-update dialog. checkUpdate picks a
 * forced or an optional dialog and falls back to the activity's checkDouyinOffline when none is
 * requested. showUpdateDialog builds the dialog, and its dismiss callback is an ApkDownloadAction
 * given a cache path for the APK. installApk passes a finished APK file to the system installer.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import com.netease.kol.App
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.bean.VersionControl
import com.netease.mpay.login.activity.MpayLoginActivity
import java.io.File

object AppUpdateHelper {
    var updateDialog: ExitConfirmDialogFragment? = null

    /**
     * 弹窗提示版本更新
     */
    private fun showUpdateDialog(
        newApkData: VersionControl,
        cancelable: Boolean,
        activity: BaseGlobalActivity
    ) {
        try {
            // Errors while reading or finishing the current activity are swallowed, so the dialog
            // is still shown.
            val actv = App.activityRef.get()
            if (actv is MpayLoginActivity) {
                actv.finish()
            }
        } catch (e: Exception) {
        }

        val timeStamp: Long = System.currentTimeMillis() / 1000
        val fileInfo: String = "/apk/kol_v_code" + newApkData.version
        //本地存储路径
        val cachePath = run {
            // Resolves to <cache dir>/apk/kol_v_code<version>.apk, so version "110" gives
            // .../apk/kol_v_code110.apk. The external cache dir is used only when storage is
            // mounted, and the path is null when the chosen dir is null.
            val cacheFile: String?
            val externalCacheDir: File? =
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    App.instance.externalCacheDir
                } else {
                    App.instance.cacheDir
                }

            cacheFile = if (externalCacheDir != null) "${externalCacheDir.absolutePath}$fileInfo.apk" else null
            cacheFile
        }

        //弹框
        val downLoadDiaLog = ProgressDialogFragment().apply {
            this.cancelable = cancelable
        }

        // Dismisses and drops any earlier dialog, so updateDialog only tracks the newest one.
        updateDialog?.dismissAllowingStateLoss()
        updateDialog = null

        updateDialog = ExitConfirmDialogFragment().apply {
            //强制更新无取消操作
            visible = cancelable
            title = newApkData.title
            message = newApkData.content
            dismissCallback = ApkDownloadAction(
                downLoadDiaLog,
                activity,
                cachePath,
                timeStamp,
                newApkData
            )
        }
        updateDialog?.show(activity.supportFragmentManager, "version-modal")
    }

    /**
     * 安装apk文件
     */
    fun installApk(filePath: String) {
        val file: File = File(filePath)

        // FileProvider URI
        val contentUri =
            FileProvider.getUriForFile(App.instance, "com.netease.kol.fileprovider", file)

        // 创建安装Intent
        val intent = contentUri?.let {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(it, "application/vnd.android.package-archive")
            // The read grant lets the installer open the content URI, and NEW_TASK is needed
            // because the application context, not an Activity, starts it.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // 安装APK
        intent?.let {
            App.instance.startActivity(it)
        }
    }

    /**
     * Shows the update dialog when the version config asks for it;
     * otherwise the activity is told that no dialog was shown.
     */
    fun checkUpdate(
        activity: BaseGlobalActivity,
        newApkData: VersionControl?,
    ) {
        // Set once a dialog has been requested, even if showing it then fails
        var dialogRequested = false
        try {
            // Only the part before the first dash is parsed, so "105-beta" gives 105. A
            // non-numeric part throws and is caught below.
            val realVersion =
                if (newApkData?.version != null) newApkData.version.split("-")[0].toInt() else 0
            val realMinVersion =
                if (newApkData?.minVersion != null) newApkData.minVersion.split("-")[0].toInt() else 0

            // Forced path: an updateMode starting with "1" and a minVersion of at least 103, such
            // as "104", shows a non-cancelable dialog. The optional path needs mode "0", a version
            // above 103 and a cold start.
            if (newApkData?.updateMode?.startsWith("1") == true && realMinVersion != 0 && 103 <= realMinVersion) {
                dialogRequested = true
                showUpdateDialog(newApkData, false, activity)
            } else if (newApkData?.updateMode?.startsWith("0") == true && 103 < realVersion && newApkData.isColdStart) {
                val popMode = newApkData.popMode?.toInt()
                if (popMode == 2) {
                    // never shown for this pop mode
                } else if (popMode == 0) {
                    // Pop mode 0 shows once per version: the last shown version is kept under this
                    // key (default 1) and written after showing.
                    val key = SettingsStore.kv.decodeInt("key_update_version", 1)
                    if (key != realVersion) {
                        dialogRequested = true
                        showUpdateDialog(newApkData, true, activity)
                        SettingsStore.kv.encode(
                            "key_update_version",
                            realVersion
                        )
                    }
                } else {
                    // Any other pop mode, including a missing one, shows the optional dialog on
                    // every qualifying check.
                    dialogRequested = true
                    showUpdateDialog(newApkData, true, activity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!dialogRequested) {
            activity.checkDouyinOffline()
        }
    }
}
