// Stand-in for GSYVideoPlayer's IPlayerManager (com.shuyu.gsyvideoplayer.player): the playback
// kernel a player class plays through; the app only names one to PlayerFactory, so it has no members.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
