/*
 * Extends the standard GSY player with two independent display modes on its own layout. Max-height
 * style is switched by setMaxHeightStyle and restoreCommonStyle: it saves and restores the view
 * height, swaps the progress drawables, moves the bottom controls and toggles the extra buttons.
 * Audio style, set by setAudioStyle, shows a cover image with an endless rotation that follows the
 * player state: it starts or resumes when playing and pauses on pause or completion. Full-screen
 * mode gets a blurred background loaded from mFullScreenBackground, and touch gestures there do
 * not seek or change volume or brightness.
 */
package com.netease.kol.view.video

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.netease.kol.R
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.showToast
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import com.netease.ntunisdk.ngplugin.common.AppContextProvider
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.kol.ext.getString
import com.netease.kol.ext.hide
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.kol.ext.show
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import java.io.Serializable

/**
 * 作品详情页-自定义播放器
 */
class WorkDetailVideoPlayer : StandardGSYVideoPlayer, Serializable {

    /**
     * Created in initAudioAnimation and set to null on detach. The state overrides pause and
     * resume it, so the rotation angle is kept across pauses.
     */
    private var mCircleAnimator: ObjectAnimator? = null

    /**
     * Written only by setMaxHeightStyle. If restoreCommonStyle runs first, the height becomes 0.
     */
    private var mOriginalHeight: Int = 0

    /**
     * Lazy, so it is read once from the application's window manager and then reused. Both
     * branches give the full display height, including system bars.
     */
    private val mRealScreenHeight by lazy {
        val windowManager = AppContextProvider.getAppContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11（API 级别 30）及更高版本
            windowManager.currentWindowMetrics.bounds.height()
        } else {
            // 低于 Android 11 的版本
            val point = Point()
            windowManager.defaultDisplay.getRealSize(point)
            point.y
        }
    }

    /**
     * 全屏背景图
     */
    var mFullScreenBackground:String = ""
    /**
     * True between setMaxHeightStyle and restoreCommonStyle. resolveNormalVideoShow checks it to
     * reapply the tall height after leaving full screen.
     */
    private var mIsMaxHeightStyle = false

    /** 音频样式标志 */
    private var mIsAudioStyle = false

    /**
     * The height is the screen height minus 48dp and 79dp. For example, on a 2400 px screen at
     * density 3 it is 2400 - 144 - 237 = 2019 px. The view must already have layout params, as it
     * does inside a parent.
     */
    fun setMaxHeightStyle() {
        mIsMaxHeightStyle = true

        val layoutParams = this.layoutParams
        mOriginalHeight = layoutParams.height

        layoutParams.height = mRealScreenHeight - 48f.dpToPx().toInt() - 79f.dpToPx().toInt()
        this.layoutParams = layoutParams
        mProgressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.volume_progress_bar_horizontal)
        mProgressBar.thumb = ContextCompat.getDrawable(context,R.drawable.video_seek_progress)

        // mBottomContainer's params must be RelativeLayout.LayoutParams or the cast throws. The
        // margin is changed on the existing object.
        val layoutParams2 = mBottomContainer.layoutParams as RelativeLayout.LayoutParams
        layoutParams2.bottomMargin = 56f.dpToPx().toInt()
        findViewById<View>(R.id.progress_extra_layout)?.show()
        findViewById<ImageView>(R.id.iv_video_miniscreen)?.hide()
        findViewById<ImageView>(R.id.iv_rotate)?.show()

    }

    /**
     * Reverses every change made by setMaxHeightStyle, using the height saved there.
     */
    fun restoreCommonStyle() {
        mIsMaxHeightStyle = false

        // 恢复原始高度
        val layoutParams = this.layoutParams
        layoutParams.height = mOriginalHeight
        this.layoutParams = layoutParams
        mProgressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.volume_progress_bar)
        mProgressBar.thumb = ContextCompat.getDrawable(context,R.drawable.video_seek_progress)

        // 恢复底部控件位置
        val layoutParams2 = mBottomContainer.layoutParams as RelativeLayout.LayoutParams
        layoutParams2.bottomMargin = 4f.dpToPx().toInt()
        findViewById<View>(R.id.progress_extra_layout)?.hide()
        findViewById<ImageView>(R.id.iv_video_miniscreen)?.show()
        findViewById<ImageView>(R.id.iv_rotate)?.hide()
    }

    fun isCurrentMaxHeightStyle(): Boolean {
        return mIsMaxHeightStyle
    }

    /**
     * 设置音频样式
     */
    fun setAudioStyle(coverUrl: String) {
        mIsAudioStyle = true
        // Each !! lookup requires the layout to contain that view, or it throws.
        val audioLayout = findViewById<View>(R.id.audio_layout)!!
        audioLayout.visibility = VISIBLE

        val circleCoverImg:ImageView =  findViewById(R.id.iv_audio)!!
        ImageLoader.loadImageNoTransform(circleCoverImg,coverUrl)

        val rotateView = findViewById<View>(R.id.iv_rotate)!!
        rotateView.hide()

        if (mIsAudioStyle) {
            initAudioAnimation()
        }
        // Tapping the cover area only acts while playing. It shows the start button, which
        // hideAllWidget otherwise keeps hidden in audio style, and pauses.
        audioLayout.setOnClick {
            if (currentState == CURRENT_STATE_PLAYING) {
                mStartButton.show()
                onVideoPause()
            }
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun getLayoutId(): Int = R.layout.video_layout_detail

    /**
     * In audio style, the cover stops turning where it is and keeps its angle.
     */
    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        if (mIsAudioStyle) {
            mCircleAnimator?.pause()
        }
    }

    /**
     * An animator that was started and paused is resumed from its angle. One never started begins
     * from 0. If no animator exists, for example after detach, nothing turns.
     */
    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        if (mIsAudioStyle) {
            mStartButton.hide()
            mCircleAnimator?.let {
                if (it.isStarted) {
                    it.resume()
                } else {
                    it.start()
                }
            }
        }
    }

    /**
     * After the base handling, a null or empty URL also shows the network-failure toast.
     */
    override fun clickStartIcon() {
        super.clickStartIcon()
        if (mUrl.isNullOrEmpty()) {
            getString(R.string.kol_common_network_fail).showToast()
        }
    }

    /**
     * Completion freezes the cover like a pause, so a later play resumes from the same angle.
     */
    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        if (mIsAudioStyle) {
            mCircleAnimator?.pause()
        }
    }

    /**
     * In audio style, only the start button is hidden and the base hiding of the other controls is
     * skipped.
     */
    override fun hideAllWidget() {
        if (mIsAudioStyle) {
            mStartButton.hide()
        } else {
            super.hideAllWidget()
        }
    }

    /**
     * After detach, the rotation is gone until setAudioStyle builds it again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mCircleAnimator?.cancel()
        mCircleAnimator = null
    }

    /**
     * Runs the base move handling, then clears the seek, volume and brightness flags so those
     * gestures take no effect in full screen.
     */
    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }

    /**
     * Acts only when the start button is an ImageView. Playing and error icons are 40dp square,
     * and every other state uses a 60dp play icon, which has its own image in audio style.
     */
    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val startButton = mStartButton as ImageView
            var heightPx: Float
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> {
                    heightPx = 40f
                    startButton.setImageResource(R.drawable.video_click_pause_selector)
                }

                CURRENT_STATE_ERROR -> {
                    heightPx = 40f
                    startButton.setImageResource(R.drawable.video_click_error_selector)
                }

                else -> {
                    heightPx = 60f
                    startButton.setImageResource(if (mIsAudioStyle) R.mipmap.video_play_icon else R.mipmap.video_click_play_selector)
                }
            }
            val layoutParams = startButton.layoutParams
            layoutParams.height = heightPx.dpToPx().toInt()
            layoutParams.width = heightPx.dpToPx().toInt()
            startButton.layoutParams = layoutParams
        }
    }

    /**
     * When max-height style is on, the computed tall height is set again after the base handling
     * returns the player to its normal view.
     */
    override fun resolveNormalVideoShow(oldF: View?, vp: ViewGroup, gsyVideoPlayer: GSYVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer)
        if (mIsMaxHeightStyle) {
            val layoutParams = this.layoutParams
            layoutParams.height = mRealScreenHeight - 48f.dpToPx().toInt() - 79f.dpToPx().toInt()
            this.layoutParams = layoutParams
        }
    }

    /**
     * Works on the full-screen player instance passed in, not on this view. The mini-screen button
     * is hidden, the bottom progress bar is shown, and the background image is loaded blurred at
     * radius 250 into its blur_bg view, which must exist.
     */
    override fun resolveFullVideoShow(context: Context, gsyVideoPlayer: GSYBaseVideoPlayer, frameLayout: FrameLayout) {
        super.resolveFullVideoShow(context, gsyVideoPlayer, frameLayout)
        gsyVideoPlayer.findViewById<ImageView>(R.id.iv_video_miniscreen)?.hide()
        gsyVideoPlayer.findViewById<View>(R.id.bottomProgressbarLayout)?.show()

        Glide.with(this).asBitmap().load(mFullScreenBackground)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(250)))
            .into(gsyVideoPlayer.findViewById<ImageView>(R.id.blur_bg)!!)
    }

    /**
     * 初始化音频动画
     */
    private fun initAudioAnimation() {
        val circleCoverImg:ImageView =  findViewById(R.id.iv_audio)!!
        // True only when an existing animator is running and not paused. With no animator it is
        // false.
        val wasRunning = mCircleAnimator?.let { it.isRunning && !it.isPaused } == true
        // The old animator is cancelled so that two animators never drive the same rotation
        // property.
        mCircleAnimator?.cancel()
        // One turn per 60 s at constant speed, repeating forever. It is built here and started
        // here only if the previous one was spinning; otherwise changeUiToPlayingShow starts it.
        mCircleAnimator = ObjectAnimator.ofFloat(circleCoverImg, "rotation", 0f, 360f).apply {
            duration = 60000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
        if (wasRunning) {
            mCircleAnimator?.start()
        }
    }
}
