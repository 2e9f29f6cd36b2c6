// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (com.shuyu.gsyvideoplayer.video.base): a
// FrameLayout that holds a video's URL and play state, shows its controls (the views of the
// subclass layout, or plain ones made here where the layout has none) and tells its
// VideoAllCallBack what happens. It decodes nothing: a start ends in a play error.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;

/**
 * State changes go through setStateAndUi, which sets mCurrentState and shows the controls for that
 * state. Clicks on the start button or thumbnail reach clickStartIcon, which pauses, resumes or
 * calls startPlayLogic according to the current state. startWindowFullscreen makes a copy that
 * shares the URL, title and callback, and onBackFullscreen on that copy hands its state back to
 * the inline player.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle = "";
    protected boolean mIfCurrentIsFullscreen;

    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;

    protected View mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected TextView mTitleTextView;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mTextureViewContainer;
    protected RelativeLayout mThumbImageViewLayout;
    protected View mThumbImageView;

    protected VideoAllCallBack mVideoAllCallBack;

    protected boolean mAutoFullWithSize;
    protected boolean mNeedAutoAdaptation;
    protected boolean mRotateWithSystem = true;
    protected boolean mOnlyRotateLand;
    protected boolean mLockLand;
    protected boolean mHideKey = true;
    protected boolean mNeedOrientationUtils = true;
    protected boolean mNeedLockFull;
    protected int mEnlargeImageRes = 0;

    /** On a full-screen copy: the inline player it was made from. */
    private GSYBaseVideoPlayer mSmallPlayer;
    private boolean mHidStatusBar;
    private RelativeLayout mDefaultControls;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The control layout; 0 for the plain controls made here. */
    public abstract int getLayoutId();

    /**
     * The library inflates getLayoutId and looks up its views. Here, a layout id of 0 or a layout
     * missing a view gets a plain view built in its place, so every bound control field is
     * non-null after init.
     */
    private void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            View.inflate(context, layoutId, this);
        }
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        int dp48 = (int) (48 * getResources().getDisplayMetrics().density);

        mTextureViewContainer = bind(R.id.surface_container, ViewGroup.class,
                new FrameLayout(context), null, new RelativeLayout.LayoutParams(match, match));
        mThumbImageViewLayout = bind(R.id.thumb, RelativeLayout.class,
                new RelativeLayout(context), null, new RelativeLayout.LayoutParams(match, match));

        RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(match, dp48);
        topParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        mTopContainer = bind(R.id.layout_top, ViewGroup.class, top, null, topParams);
        ViewGroup topParent = mTopContainer == top ? top : null;
        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        mBackButton = bind(R.id.back, ImageView.class, back, topParent, new LinearLayout.LayoutParams(dp48, dp48));
        TextView title = new TextView(context);
        title.setTextColor(Color.WHITE);
        mTitleTextView = bind(R.id.title, TextView.class, title, topParent, new LinearLayout.LayoutParams(0, wrap, 1));

        RelativeLayout.LayoutParams startParams = new RelativeLayout.LayoutParams(dp48, dp48);
        startParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mStartButton = bind(R.id.start, View.class, new ImageView(context), null, startParams);

        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(match, dp48);
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        mBottomContainer = bind(R.id.layout_bottom, ViewGroup.class, bottom, null, bottomParams);
        ViewGroup bottomParent = mBottomContainer == bottom ? bottom : null;
        mProgressBar = bind(R.id.progress, SeekBar.class, new SeekBar(context), bottomParent,
                new LinearLayout.LayoutParams(0, wrap, 1));
        ImageView full = new ImageView(context);
        full.setImageResource(android.R.drawable.ic_menu_zoom);
        mFullscreenButton = bind(R.id.fullscreen, ImageView.class, full, bottomParent,
                new LinearLayout.LayoutParams(dp48, dp48));

        RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(match, wrap);
        barParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mBottomProgressBar = bind(R.id.bottom_progressbar, ProgressBar.class,
                new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal), null, barParams);

        mStartButton.setOnClickListener(v -> clickStartIcon());
        mThumbImageViewLayout.setOnClickListener(v -> clickStartIcon());
        mBackButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) {
                onBackFullscreen();
            }
        });
        updateStartImage();
    }

    /** The layout's view with this id, or the given one, added to the plain controls. */
    private <T extends View> T bind(int id, Class<T> type, T made, ViewGroup parent, ViewGroup.LayoutParams params) {
        View found = findViewById(id);
        if (type.isInstance(found)) {
            return type.cast(found);
        }
        if (parent == null) {
            if (mDefaultControls == null) {
                mDefaultControls = new RelativeLayout(getContext());
                addView(mDefaultControls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            parent = mDefaultControls;
        }
        made.setId(id);
        parent.addView(made, params);
        return made;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // cacheWithPlay is ignored here; the library uses it to cache the video while it plays.
        mUrl = url;
        mTitle = title == null ? "" : title;
        mTitleTextView.setText(mTitle);
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Starts preparing; with nothing to decode the start fails and the listener hears a play error. */
    public void startPlayLogic() {
        GSYVideoManager.setListener(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        // The library opens the media and moves on to playing. Here, this posted check turns a
        // player still preparing into an error on a later main-loop pass, so a release or other
        // state set in between cancels it.
        post(() -> {
            if (mCurrentState == CURRENT_STATE_PREPAREING) {
                setStateAndUi(CURRENT_STATE_ERROR);
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
                }
            }
        });
    }

    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
            }
            return;
        }
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickStopFullscreen(mUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickResumeFullscreen(mUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
                }
            }
            onVideoResume();
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
            }
            startPlayLogic();
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Back to the state before any start. */
    public void release() {
        // Only the state is reset here; the library also releases the media player behind the
        // view.
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            default:
                mThumbImageViewLayout.setVisibility(VISIBLE);
                mStartButton.setVisibility(VISIBLE);
                updateStartImage();
                break;
        }
    }

    protected void changeUiToPlayingShow() {
        mThumbImageViewLayout.setVisibility(INVISIBLE);
        mStartButton.setVisibility(VISIBLE);
        updateStartImage();
    }

    protected void changeUiToPauseShow() {
        mStartButton.setVisibility(VISIBLE);
        updateStartImage();
    }

    protected void changeUiToCompleteShow() {
        mThumbImageViewLayout.setVisibility(VISIBLE);
        mStartButton.setVisibility(VISIBLE);
        updateStartImage();
    }

    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            int res;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                res = android.R.drawable.ic_media_pause;
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                res = android.R.drawable.ic_dialog_alert;
            } else {
                res = android.R.drawable.ic_media_play;
            }
            ((ImageView) mStartButton).setImageResource(res);
        }
    }

    protected void hideAllWidget() {
        mTopContainer.setVisibility(INVISIBLE);
        mBottomContainer.setVisibility(INVISIBLE);
        mStartButton.setVisibility(INVISIBLE);
    }

    /** A drag on the full-screen surface: sideways seeks, up or down changes the volume. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // Here any drag picks seek or volume, with no minimum distance and never brightness; the
        // library's player waits for a drag past a threshold and can also change brightness with a
        // vertical drag.
        mChangePosition = absDeltaX >= absDeltaY;
        mChangeVolume = !mChangePosition;
        mBrightness = false;
    }

    /**
     * Opens a full-screen copy of this player (same class, made with its (Context, Boolean)
     * constructor) over the activity's content, with id R.id.full_id.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(R.id.full_id);
        if (old != null && old.getParent() != null) {
            content.removeView((View) old.getParent());
        }
        GSYBaseVideoPlayer full;
        try {
            try {
                full = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
            } catch (NoSuchMethodException e) {
                full = getClass().getConstructor(Context.class, boolean.class).newInstance(context, true);
            }
        } catch (ReflectiveOperationException e) {
            Debuger.printfError("no full-screen player: " + e);
            return null;
        }
        full.setId(R.id.full_id);
        full.mIfCurrentIsFullscreen = true;
        full.mSmallPlayer = this;
        full.mUrl = mUrl;
        full.mTitle = mTitle;
        full.mTitleTextView.setText(mTitle);
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.mRotateWithSystem = mRotateWithSystem;
        full.mOnlyRotateLand = mOnlyRotateLand;
        full.mLockLand = mLockLand;
        full.mHideKey = mHideKey;
        full.mNeedOrientationUtils = mNeedOrientationUtils;
        full.mNeedLockFull = mNeedLockFull;
        // actionBar is ignored and only the status bar flag is applied. The library also hides the
        // support action bar when actionBar is true and can turn the screen with OrientationUtils,
        // while the rotation settings copied here rotate nothing.
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            full.mHidStatusBar = true;
        }
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(Color.BLACK);
        frame.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        full.setStateAndUi(mCurrentState);
        resolveFullVideoShow(context, full, frame);
        GSYVideoManager.setListener(full);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    /** Called after the full-screen copy is shown in its frame. */
    protected void resolveFullVideoShow(Context context, GSYBaseVideoPlayer gsyVideoPlayer, FrameLayout frameLayout) {
        gsyVideoPlayer.setVisibility(VISIBLE);
        frameLayout.setVisibility(VISIBLE);
    }

    /** On a full-screen copy: closes it and hands its state back to the inline player. */
    public void onBackFullscreen() {
        GSYBaseVideoPlayer small = mSmallPlayer;
        if (small == null || !mIfCurrentIsFullscreen) {
            return;
        }
        View frame = (View) getParent();
        ViewGroup content = frame == null ? null : (ViewGroup) frame.getParent();
        if (mHidStatusBar) {
            Activity activity = CommonUtil.scanForActivity(getContext());
            if (activity != null) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        small.resolveNormalVideoShow(frame, content, this instanceof GSYVideoPlayer ? (GSYVideoPlayer) this : null);
        GSYVideoManager.setListener(small);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, small);
        }
    }

    /** Called on the inline player when its full-screen copy closes. */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && vp != null) {
            vp.removeView(oldF);
        }
        if (gsyVideoPlayer != null) {
            mCurrentState = gsyVideoPlayer.mCurrentState;
        }
        setStateAndUi(mCurrentState);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setEnlargeImageRes(int enlargeImageRes) {
        mEnlargeImageRes = enlargeImageRes;
        if (!mIfCurrentIsFullscreen) {
            mFullscreenButton.setImageResource(enlargeImageRes);
        }
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public void setThumbImageView(View view) {
        if (mThumbImageView != null) {
            mThumbImageViewLayout.removeView(mThumbImageView);
        }
        mThumbImageView = view;
        if (view != null) {
            mThumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public RelativeLayout getThumbImageViewLayout() {
        return mThumbImageViewLayout;
    }

    public VideoAllCallBack getVideoAllCallBack() {
        return mVideoAllCallBack;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public boolean isAutoFullWithSize() {
        return mAutoFullWithSize;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setNeedAutoAdaptation(boolean needAutoAdaptation) {
        mNeedAutoAdaptation = needAutoAdaptation;
    }

    public boolean isRotateWithSystem() {
        return mRotateWithSystem;
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        mRotateWithSystem = rotateWithSystem;
    }

    public boolean isOnlyRotateLand() {
        return mOnlyRotateLand;
    }

    public void setOnlyRotateLand(boolean onlyRotateLand) {
        mOnlyRotateLand = onlyRotateLand;
    }

    public boolean isLockLand() {
        return mLockLand;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public boolean isHideKey() {
        return mHideKey;
    }

    public void setHideKey(boolean hideKey) {
        mHideKey = hideKey;
    }

    public boolean isNeedOrientationUtils() {
        return mNeedOrientationUtils;
    }

    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        mNeedOrientationUtils = needOrientationUtils;
    }

    public boolean isNeedLockFull() {
        return mNeedLockFull;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }
}
