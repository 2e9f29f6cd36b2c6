/*
 * Pushes a new value into the detail screen's download progress bar.
 */
package com.netease.kol.activity.creative

internal fun applyDownloadProgress(
    activity: MaterialDetailActivity,
    progress: Int
) {
    activity.binding.pbDown.progress = progress
}
