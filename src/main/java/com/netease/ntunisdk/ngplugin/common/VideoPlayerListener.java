/*
 * Callback interface for video playback events: completion, errors and info codes, seeking,
 * buffering percent, preparation, pause, resume, size changes and leaving fullscreen.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface VideoPlayerListener {
    public void onCompletion();

    public void onAutoCompletion();

    public void onError(int what, int extra);

    public void onInfo(int what, int extra);

    public void onSeekComplete();

    public void onBackFullscreen();

    public void onBufferingUpdate(int percent);

    public void onPrepared();

    public void onVideoPause();

    public void onVideoResume();

    public void onVideoSizeChanged();
}
