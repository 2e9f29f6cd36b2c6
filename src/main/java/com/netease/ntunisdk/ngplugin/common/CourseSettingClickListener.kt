/*
 * Switches the course detail screen to the clicked course setting by moving the playing flag in
 * the catalogue and starting that setting's video.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.View
import com.netease.kol.activity.creative.CourseDetailV2Activity
import com.netease.kol.vo.CourseInfo
import kotlin.jvm.internal.Ref

class CourseSettingClickListener(
    @JvmField val activity: CourseDetailV2Activity,
    @JvmField val position: Ref.IntRef,
    @JvmField val courseSetting: CourseInfo.Courses.CourseSetting
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The index is read from the IntRef at click time. The previously playing row is cleared
        // first, so if both indexes match, that row still ends up playing. If there is no adapter,
        // only the video changes.
        activity.catalogueAdapter?.let { adapter ->
            val element = position.element
            val courseSettings = adapter.items
            courseSettings[adapter.playingPosition].isPlaying = false
            courseSettings[element].isPlaying = true
            adapter.notifyDataSetChanged()
        }
        val url = courseSetting.url
        activity.binding.videoPlayer.setUp(url, true, "")
        activity.binding.videoPlayer.startPlayLogic()
        activity.binding.llPlayCover.visibility = View.GONE
        activity.binding.ivPlay.visibility = View.GONE
    }
}
