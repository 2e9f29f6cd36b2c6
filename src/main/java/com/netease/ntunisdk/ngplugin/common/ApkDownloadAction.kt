/*
 * Handles the two choices of an exit-confirm dialog during an app update. onDismissRequested
 * installs an APK already saved under the stored name, or starts ApkDownloadTask with progress and
 * result listeners and then shows or resets the shared progress dialog. onCloseRequested dismisses
 * the update and progress dialogs and then runs the activity's offline check.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity
import com.netease.kol.util.LogUploadUtil
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.bean.VersionControl

class ApkDownloadAction(
    private val dialog: ProgressDialogFragment,
    activity: BaseGlobalActivity,
    private val fileName: String?,
    private val fileSize: Long,
    private val versionControl: VersionControl
): ExitConfirmDialogFragment.DismissCallback {

    /**
     * Kept as FragmentActivity because its supportFragmentManager is needed to show the progress
     * dialog.
     */
    private val activity: FragmentActivity = activity

    override fun onDismissRequested() {
        val localFileName = fileName
        
        // With no file name there is nothing to install or download, so nothing happens.
        if (localFileName.isNullOrEmpty()) {
            return
        }
        // A previous download is reused only when the stored name matches and the file is still on
        // disk; otherwise the file is downloaded again.
        if (SettingsStore.getString("key_download_apk_name", "") == localFileName &&
            MiscUtils3.fileExists(localFileName)) {
            AppUpdateHelper.installApk(localFileName)
            return
        }
        
        // Start time in whole seconds, handed to the progress callback.
        val startedAt = System.currentTimeMillis() / 1000
        LogUploadUtil.setUpdateDRPF(fileSize, 0, 0L)
        val downloadTask = ApkDownloadTask()
        // Both listeners are set before execute so that the task can report progress and the
        // result.
        downloadTask.downloadCallback = DownloadApkCallback(
            fileSize,
            startedAt,
            fileName,
            activity,
            dialog
        )
        downloadTask.resultListener = DownloadResultListener(activity, dialog)
        downloadTask.execute(Pair(versionControl.downloadUrl, localFileName))
        
        val appUpdateDialog = AppUpdateHelper.updateDialog
        appUpdateDialog?.dismissAllowingStateLoss()
        
        // A dialog that is already added is reset to zero rather than shown again, since adding
        // the same fragment twice throws. The reset writes to the bar and the binding when they
        // exist, or to the dialog's progress field otherwise.
        if (dialog.isAdded) {
            val binding = dialog.binding
            val progressBar = binding?.progressBar
            if (binding != null && progressBar != null) {
                progressBar.setProgress(0)
                binding.setProgress(0)
            } else {
                dialog.progress = 0
            }
            return
        }
        
        dialog.show(activity.supportFragmentManager, "download-modal")
    }

    override fun onCloseRequested() {
        AppUpdateHelper.updateDialog?.dismissAllowingStateLoss()
        if (dialog.isAdded) {
            dialog.dismissAllowingStateLoss()
        }
        if (activity is BaseGlobalActivity) {
            activity.checkDouyinOffline()
        }
    }
}
