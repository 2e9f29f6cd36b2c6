package com.netease.ntunisdk.ngplugin.common

import androidx.arch.core.util.Function
import androidx.fragment.app.FragmentActivity

/** Shows the APK download's progress in its progress dialog (missing from the tree; written from ApkDownloadAction, its caller): a fraction of 0..1 becomes a percentage. */
class DownloadResultListener(
    private val activity: FragmentActivity,
    private val dialog: ProgressDialogFragment,
) : Function<Float, Any?> {
    override fun apply(input: Float): Any? {
        activity.runOnUiThread(ProgressScrollRunnable(dialog, (input * 100).toInt(), 0))
        return null
    }
}
