/*
 * Ends a single-file download by clearing the downloading flag. A null file resets the bar and
 * shows the failure toast. Otherwise the bar is filled, a success toast is shown, the media
 * scanner is asked to index the file, and the download is reported through the view model. In both
 * cases the bar is hidden and the more button is shown.
 */
package com.netease.kol.activity.creative

import android.content.Intent
import android.net.Uri
import com.netease.kol.R
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.kol.ext.hide
import com.netease.kol.ext.show
import java.io.File

internal fun finishDownload(activity: MaterialDetailActivity, file: File?) {
    activity.downloading = false
    if (file == null) {
        activity.binding.pbDown.progress = 0
        SourceBuffers.showToastWithIcon(activity.getString(R.string.m_e_download_failed), 1)
    } else {
        activity.binding.pbDown.progress = 100
        // A materialType of 2 gets its own success string.
        if (activity.writingMaterial!!.materialType == 2) {
            SourceBuffers.showToastWithIcon(
                activity.getString(R.string.m_e_video_success_toast), 0
            )
        } else {
            SourceBuffers.showToastWithIcon(
                activity.getString(R.string.m_e_download_success), 0
            )
        }
        //扫描文件到媒体库
        activity.context.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://$file")
            )
        )

        activity.getMaterialViewModel().down(activity.writingMaterial!!.id)
    }
    activity.binding.pbDown.hide()
    activity.binding.ivMore.show()
}
