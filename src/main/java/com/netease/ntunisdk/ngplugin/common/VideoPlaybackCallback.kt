/*
 * Handles GSY video player events for CommunityVideoActivity. Playback errors and failed starts
 * both show the retry toast. Leaving fullscreen calls backToProtVideo on the activity's
 * orientationUtils and turns immersive mode back on.
 */
package com.netease.ntunisdk.ngplugin.common

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommunity.R
import com.netease.kolcommunity.activity.CommunityVideoActivity

internal class VideoPlaybackCallback(private val activity: CommunityVideoActivity) : GSYSampleCallBack() {

    /**
     * Play errors and a start tapped with no address show the same retry toast.
     */
    override fun onPlayError(url: String?, vararg args: Any?) {
        "${activity.getString(R.string.str_loading_error_please_retry)}".showToast()
    }

    override fun onQuitFullscreen(url: String?, vararg args: Any?) {
        super.onQuitFullscreen(url, *args)
        // The safe call skips orientation handling when orientationUtils is null.
        activity.orientationUtils?.backToProtVideo()
        activity.setImmersiveMode(true)
    }

    override fun onClickStartError(url: String?, vararg args: Any?) {
        "${activity.getString(R.string.str_loading_error_please_retry)}".showToast()
    }

}
