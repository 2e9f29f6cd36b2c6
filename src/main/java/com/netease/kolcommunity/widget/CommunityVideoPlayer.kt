/*
 * Customizes a GSY standard video player for a work's playback page. In full screen, dragging
 * changes neither position, volume nor brightness. The full-screen player shows its top bar, gets
 * a rotate button that leaves full screen, and gets a blurred background loaded from
 * mFullScreenBackground. The start button's icon and size follow the play state, and tapping start
 * before a URL is set shows a loading tip. mFullScreenBackground is read only when full screen
 * opens, so it must be set before then.
 */
package com.netease.kolcommunity.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommunity.R
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import java.io.Serializable

/**
 * Description: 作品播放页面视频控件
 */
class CommunityVideoPlayer : StandardGSYVideoPlayer, Serializable {

    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * The superclass decides from the deltas which gesture a drag starts; clearing all three flags
     * after it runs means a full-screen drag adjusts none of them.
     */
    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false
    }

    /**
     * Pause and error icons are drawn at 40 dp and every other state uses the play icon at 60 dp,
     * for example 120 by 120 px at density 3. If the start button is not an ImageView, nothing
     * changes.
     */
    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            var wh: Float
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> {
                    imageView.setImageResource(R.drawable.video_click_pause_selector)
                    wh = 40f
                }

                CURRENT_STATE_ERROR -> {
                    imageView.setImageResource(R.drawable.video_click_error_selector)
                    wh = 40f
                }

                else -> {
                    imageView.setImageResource(R.mipmap.ic_ex_work_play)
                    wh = 60f
                }
            }
            val lp = imageView.layoutParams
            lp.height = wh.dpToPx().toInt()
            lp.width = wh.dpToPx().toInt()
            // Assigning the params back makes the view lay itself out again at the new size.
            imageView.layoutParams = lp
        }
    }

    /**
     * fullVideoView is the player shown in full screen, so views are looked up on it. Its layout
     * must contain the background view, or the non-null assertion throws.
     */
    override fun resolveFullVideoShow(context: Context, fullVideoView: GSYBaseVideoPlayer, frameLayout: FrameLayout) {
        super.resolveFullVideoShow(context, fullVideoView, frameLayout)
        fullVideoView.findViewById<View>(R.id.layout_top)?.let {
            it.visibility = View.VISIBLE
        }
        fullVideoView.findViewById<View>(R.id.iv_rotate)?.let {
            it.setOnClickListener { GSYVideoManager.backFromWindowFull(context) }
        }
        Glide.with(this).asBitmap()
            .load(mFullScreenBackground)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(250)))
            .into(fullVideoView.findViewById<ImageView>(R.id.iv_video_background)!!)
    }

    override fun clickStartIcon() {
        super.clickStartIcon()
        if (mUrl.isNullOrEmpty()) {
            showToast(resources.getString(R.string.work_video_loading_tip))
        }
    }

    override fun getLayoutId(): Int {
        return  R.layout.layout_community_video_detail
    }

    /**
     * 视频背景地址，用于全屏播放时显示
     */
    var mFullScreenBackground = ""

}
