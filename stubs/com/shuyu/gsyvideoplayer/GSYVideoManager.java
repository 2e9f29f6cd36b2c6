// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer): remembers the player
// in use (started last, or the open full-screen copy) and passes the app's pause, resume,
// back and release calls to it.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {
    private static WeakReference<GSYBaseVideoPlayer> listener;

    /** The player now in use (called by the players). */
    public static void setListener(GSYBaseVideoPlayer player) {
        listener = player == null ? null : new WeakReference<>(player);
    }

    private static GSYBaseVideoPlayer current() {
        return listener == null ? null : listener.get();
    }

    public static void onPause() {
        GSYBaseVideoPlayer player = current();
        if (player != null) {
            player.onVideoPause();
        }
    }

    public static void onResume() {
        GSYBaseVideoPlayer player = current();
        if (player != null) {
            player.onVideoResume();
        }
    }

    /** Closes the activity's full-screen player, if one is open; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content == null ? null : content.findViewById(R.id.full_id);
        if (full instanceof GSYBaseVideoPlayer) {
            ((GSYBaseVideoPlayer) full).onBackFullscreen();
            return true;
        }
        return false;
    }

    public static void releaseAllVideos() {
        GSYBaseVideoPlayer player = current();
        if (player != null) {
            player.release();
        }
        listener = null;
    }
}
