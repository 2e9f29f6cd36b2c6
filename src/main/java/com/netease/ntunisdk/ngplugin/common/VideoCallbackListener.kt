package com.netease.ntunisdk.ngplugin.common

import android.view.View
import com.netease.kol.activity.creative.CourseDetailV2Activity
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

/** The course detail player's callback (missing from the tree; written from CourseDetailV2Activity, its caller): once playback starts, the cover over the player is hidden, as when a chapter is chosen. */
class VideoCallbackListener(private val activity: CourseDetailV2Activity) : GSYSampleCallBack() {
    override fun onStartPrepared(url: String?, vararg objects: Any?) {
        activity.binding.llPlayCover.visibility = View.GONE
        activity.binding.blurView.visibility = View.GONE
    }
}
