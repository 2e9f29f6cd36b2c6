/*
 * Builds a video-playback screen from the intent's title, cover and URL extras. It first binds the
 * required child views by hand, then loads the cover image twice through Glide, once plain and
 * once blurred. Next it configures the GSY player and its orientation helper, sets the video
 * source and posts a delayed action. The lifecycle overrides forward pause, resume and back
 * presses to the shared GSYVideoManager, and onDestroy releases every player and the orientation
 * listener.
 */
package com.netease.kolcommunity.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommunity.R
import com.netease.kolcommunity.widget.CommunityVideoPlayer
import com.netease.ntunisdk.ngplugin.common.ActionRunnable
import com.bumptech.glide.request.RequestOptions
import com.netease.ntunisdk.ngplugin.common.BitmapThumbnailTarget
import jp.wasabeef.glide.transformations.BlurTransformation
import com.netease.ntunisdk.ngplugin.common.ClickDispatchListener
import com.netease.ntunisdk.ngplugin.common.PlayerLayoutBinding
import com.netease.ntunisdk.ngplugin.common.VideoBackgroundTarget
import com.netease.ntunisdk.ngplugin.common.VideoPlaybackCallback
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.netease.ntunisdk.ngplugin.common.ClickHandler7
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

/**
 * 社区视频Activity
 */
class CommunityVideoActivity : BaseGlobalActivity() {

    lateinit var binding: PlayerLayoutBinding
    var orientationUtils: OrientationUtils? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_community_video, null, false)
        // 依次查找必需的子View，缺失时抛出对应ID
        var viewId = R.id.ivBack
        // viewId is advanced before each lookup, so the exception names the first view that is
        // absent. For example, if tvTitle is missing, the message names R.id.tvTitle. The toolbar
        // is checked for presence but is not stored in the binding.
        binding = run {
            val ivBack = ViewBindings.findChildViewById<ImageView>(view, viewId)
            if (ivBack != null) {
                viewId = R.id.toolbar
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, viewId) != null) {
                    viewId = R.id.tvTitle
                    val tvTitle = ViewBindings.findChildViewById<TextView>(view, viewId)
                    if (tvTitle != null) {
                        viewId = R.id.videoPlayer
                        val videoPlayer = ViewBindings.findChildViewById<CommunityVideoPlayer>(view, viewId)
                        if (videoPlayer != null) {
                            // The root must be a LinearLayout, or this cast throws.
                            return@run PlayerLayoutBinding(view as LinearLayout, ivBack, tvTitle, videoPlayer)
                        }
                    }
                }
            }
            // This is reached only when one of the four lookups returned null.
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(viewId)))
        }
        // The content view is set only after the binding succeeded, so a missing view fails before
        // anything is shown.
        setContentView(view)
        binding.thumbnail.setOnClickListener(ClickHandler7(this, 20))
        // Missing extras become empty strings rather than null, so the loads and setUp below never
        // receive null.
        binding.titleText.text = intent?.getStringExtra("video_title").orEmpty()
        val videoCover = intent?.getStringExtra("video_cover").orEmpty()
        val video = intent?.getStringExtra("video_url").orEmpty()

        // The same cover URL goes to two targets: unmodified here, and with a blur of radius 10
        // for the background request below.
        Glide.with(this).asBitmap()
            .load(videoCover)
            .into(BitmapThumbnailTarget(this))
        // The cover URL is also handed to the player for use as its full-screen background.
        binding.videoPlayer.mFullScreenBackground = videoCover
        Glide.with(this).asBitmap()
            .load(videoCover)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(10)))
            .into(VideoBackgroundTarget(this))

        // The helper is created before the player flags are set. With isEnable false it does not
        // follow the sensor until it is enabled elsewhere.
        orientationUtils = OrientationUtils(this, binding.videoPlayer)
        //初始化不打开外部的旋转
        orientationUtils!!.isEnable = false
        //是否根据系统旋转
        binding.videoPlayer.isRotateWithSystem = false
        //是否只能横屏
        binding.videoPlayer.isOnlyRotateLand = true
        // 是否全屏锁定屏幕
        binding.videoPlayer.isLockLand = true
        binding.videoPlayer.isHideKey = false
        //是否开启自动旋转
        binding.videoPlayer.isNeedOrientationUtils = true
        //设置必要的回调
        binding.videoPlayer.videoAllCallBack = VideoPlaybackCallback(this)
        //隐藏返回键
        binding.videoPlayer.backButton.apply {
            visibility = View.GONE
        }
        //设置视频地址和标题
        binding.videoPlayer.setUp(video, true, "")
        // The lookup is nullable, so the rotate listener is attached only when the player layout
        // contains iv_rotate.
        binding.videoPlayer.findViewById<ImageView>(R.id.iv_rotate)?.run {
            setOnClickListener(ClickDispatchListener(this@CommunityVideoActivity, 20))
        }
        // The runnable runs 300 ms later on the player's message queue, after onCreate has
        // returned and the view has been attached.
        binding.videoPlayer.postDelayed(ActionRunnable(this, 6), 300L)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every player held by the shared manager is released, not only this screen's player.
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }

    override fun onBackPressed() {
        // backFromWindowFull returns true when it consumed the press by leaving full screen, so
        // the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        // The callback is cleared before finishing, so player events no longer reach this
        // activity.
        binding.videoPlayer.videoAllCallBack = null
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume are forwarded to the process-wide manager rather than to the view.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

}
