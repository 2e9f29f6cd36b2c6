package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

/**
 * Player control contract. Several operations return a HandlerWrapperImpl.PooledMessage instead of
 * a result.
 */
public interface PlaybackController2 {
    boolean isPlaying();

    void pause();

    HandlerWrapperImpl.PooledMessage getTrack(int index);

    boolean sendEmptyMessage(int what);

    HandlerWrapperImpl.PooledMessage sendCommand(int command, @Nullable Object payload);

    boolean sendMessageAtFrontOfQueue(PlaybackController2.Listener listener);

    HandlerWrapperImpl.PooledMessage selectTrack(int rendererIndex, int groupIndex, int trackIndex);

    boolean seekTo(long positionMs);

    void release();

    boolean post(Runnable runnable);

    /**
     * Has no methods; it only types what addListener accepts.
     */
    public interface Listener {
    }
}
