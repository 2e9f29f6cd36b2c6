/*
 * Sets the download progress bar through its setter method, with the same effect as assigning the
 * property.
 */
package com.netease.kol.activity.creative

internal fun applyDownloadProgressRetry(
    activity: MaterialDetailActivity,
    progress: Int
) {
    activity.binding.pbDown.setProgress(progress)
}
