/*
 * Extends the GSYVideoPlayer standard player with its own control layout and start button images,
 * and reports UI state changes to an optional listener as numeric codes. Each status code is sent
 * only after the superclass has updated the UI. When going fullscreen, the library creates a
 * separate player instance, so the progress drawables, dialog colors and lock setting of this
 * player are copied onto it.
 */
package com.netease.kol.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.netease.kol.R;
import com.netease.kol.vo.MediaPlayerStatusListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class CustomPlayer extends com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer {

    /**
     * Null by default; every status override checks it before calling, so no listener means no
     * callbacks.
     */
    public MediaPlayerStatusListener statusListener;

    public CustomPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CustomPlayer(Context context) {
        super(context);
    }

    public CustomPlayer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public int getLayoutId() {
        //对应 GSYVideoPlayer 播放控制 UI 的布局
        return R.layout.custom_gsy_exo_player;
    }


    @Override
    public final void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        if (statusListener != null) {
            // Codes are 102 after complete, 100 after pause and 101 after playing.
            statusListener.onMediaPlayerStatusChange(102);
        }
    }

    @Override
    public final void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        if (statusListener != null) {
            statusListener.onMediaPlayerStatusChange(100);
        }
    }

    @Override
    public final void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (statusListener != null) {
            statusListener.onMediaPlayerStatusChange(101);
        }

    }

    @Override
    public final void updateStartImage() {
        // Only an ImageView start button is updated; any other view type keeps its current image.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            // Playing shows image_view_bg, while error and every other state show video_play.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.image_view_bg);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.mipmap.video_play);
            } else {
                imageView.setImageResource(R.mipmap.video_play);
            }
        }
    }

    @Override
    public final GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        // A null result skips all configuration and is returned unchanged.
        if (gsyBaseVideoPlayer != null) {
            // The cast throws ClassCastException if the fullscreen player is not a
            // StandardGSYVideoPlayer.
            StandardGSYVideoPlayer player = (StandardGSYVideoPlayer)gsyBaseVideoPlayer;
            player.setLockClickListener(null);
            player.setNeedLockFull(isNeedLockFull());
            initFullUI(player);
        }
        return gsyBaseVideoPlayer;
    }

    public final void initFullUI(StandardGSYVideoPlayer player) {
        // Each drawable is copied only when this player has one, so unset ones leave the
        // fullscreen player's defaults.
        if (this.mBottomProgressDrawable != null) {
            player.setBottomProgressBarDrawable(this.mBottomProgressDrawable);
        }

        // Both drawables are required because the setter takes them as a pair.
        if (this.mBottomShowProgressDrawable != null && this.mBottomShowProgressThumbDrawable != null) {
            player.setBottomShowProgressBarDrawable(this.mBottomShowProgressDrawable, this.mBottomShowProgressThumbDrawable);
        }

        if (this.mVolumeProgressDrawable != null) {
            player.setDialogVolumeProgressBar(this.mVolumeProgressDrawable);
        }

        if (this.mDialogProgressBarDrawable != null) {
            player.setDialogProgressBar(this.mDialogProgressBarDrawable);
        }

        // The colors are passed only when both are non-negative; a negative value on either skips
        // the call.
        if (this.mDialogProgressHighLightColor >= 0 && this.mDialogProgressNormalColor >= 0) {
            player.setDialogProgressColor(this.mDialogProgressHighLightColor, this.mDialogProgressNormalColor);
        }
        // Always runs, whatever was copied above.
        player.getFullscreenButton().setImageResource(R.mipmap.video_full);
    }

    /**
     * Replaces any earlier listener; passing null stops callbacks.
     */
    public void setStatusListener(MediaPlayerStatusListener l) {
        this.statusListener = l;
    }
}
