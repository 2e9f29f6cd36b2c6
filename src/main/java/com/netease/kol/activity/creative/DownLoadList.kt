/*
 * Downloads each sub-item of the current material in turn and updates the shared progress bar on
 * the main thread after each one. The caller's IntRef counter is shared by every item: it supplies
 * the number in each file name and drives the percentage and the completion check. On Android Q
 * and newer, items go to the media store; on older versions they go to a file. A failing item is
 * logged and marks the batch as failed but is not retried, and the loop carries on with the next
 * item.
 */
package com.netease.kol.activity.creative

import android.content.Intent
import android.net.Uri
import android.os.Build
import com.netease.kol.R
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.MediaDownloader
import com.netease.kol.ext.hide
import com.netease.kol.ext.show
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun downLoadList(activity: MaterialDetailActivity, current: Ref.IntRef) {
    var failed = false
    activity.writingMaterial!!.subList.forEach {
        val file = try {
            // Only the download target depends on the SDK check; both calls get the same type,
            // name and url and an empty progress lambda.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaDownloader.downloadToMediaStore(
                    activity.writingMaterial!!.materialType,
                    "${activity.writingMaterial!!.materialName}-${current.element}",
                    it.url
                ) { }
            } else {
                MediaDownloader.downloadToFile(
                    activity.writingMaterial!!.materialType,
                    "${activity.writingMaterial!!.materialName}-${current.element}",
                    it.url
                ) { }
            }
        } catch (e: Throwable) {
            // A throw yields a null file, so this item skips the media scan but is still counted
            // below.
            e.printStackTrace()
            failed = true
            null
        }
        // The coroutine waits for this main-thread block before the next item starts, so items are
        // handled strictly in order.
        withContext(Dispatchers.Main) {
            // Failed items are counted too, so the completion check still fires after the last
            // item.
            current.element ++
            if (file != null) {
                //扫描文件到媒体库
                activity.context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://$file")
                    )
                )
            }
            // Integer percentage: with 3 items, after the second it is 2*100/3 = 66.
            activity.binding.pbDown.progress =
                current.element * 100 / activity.writingMaterial!!.subList.size
            // Runs once the last item is counted. The success toast shows only if no item
            // failed; otherwise the failure toast shows.
            if (current.element == activity.writingMaterial!!.subList.size) {
                activity.downloading = false
                activity.binding.pbDown.progress = 100
                activity.binding.pbDown.hide()
                activity.binding.ivMore.show()
                if (!failed) {
                    SourceBuffers.showToastWithIcon(
                        activity.getString(R.string.m_e_download_success), 0
                    )

                    // The download is reported only when every item succeeded.
                    activity.getMaterialViewModel().down(activity.writingMaterial!!.id)
                } else {
                    SourceBuffers.showToastWithIcon(activity.getString(R.string.m_e_download_failed), 1)
                }
            }
        }
    }
}

/** Progress callbacks of the sub-item downloads: the list reports progress per finished item, so this ignores byte progress. */
internal fun ignoreSecondProgress(progress: Int) {}
