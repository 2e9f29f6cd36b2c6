/*
 * Keeps one shared player manager, created lazily inside a synchronized getter. Static helpers
 * forward resume, pause and release to the manager's current listener; release reports completion
 * first and then frees the media player. exitFullscreenIfShown looks for the view with fullId in
 * the activity's content view. If found, it hides the navigation keys, tells the last listener to
 * leave full screen and returns true; otherwise it returns false.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public final class VideoPlayerManager extends BaseAdManager {
    @SuppressLint("StaticFieldLeak")
    public static VideoPlayerManager sInstance;
    public static final int smallId = R.id.small_id;
    public static final int fullId = R.id.full_id;

    public VideoPlayerManager() {
        mediaHandler = new MainLooperHandler(Looper.getMainLooper());
        // A Handler built without an argument uses the looper of the thread running this
        // constructor, unlike mediaHandler, which is bound to the main looper.
        mainThreadHandler = new Handler();
    }

    public static synchronized VideoPlayerManager getInstance() {
        if (sInstance == null) {
            sInstance = new VideoPlayerManager();
        }
        return sInstance;
    }

    public static boolean exitFullscreenIfShown(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup vp = (ViewGroup) activity.findViewById(android.R.id.content);
        View full = vp.findViewById(fullId);
        if (full != null) {
            CommonUtil.hideNavKey(context);
            if (getInstance().lastListener() != null) {
                getInstance().lastListener().onBackFullscreen();
            }
            return true;
        }
        return false;
    }

    public static void resumeVideo() {
        // Each of these helpers does nothing when no listener is set.
        if (getInstance().listener() != null) {
            getInstance().listener().onVideoResume();
        }
    }

    public static void pauseVideo() {
        if (getInstance().listener() != null) {
            getInstance().listener().onVideoPause();
        }
    }

    public static void release() {
        if (getInstance().listener() != null) {
            getInstance().listener().onCompletion();
        }
        getInstance().releaseMediaPlayer();
    }

}
