package com.netease.ntunisdk.ngplugin.common

import com.shuyu.gsyvideoplayer.player.IPlayerManager

/** The playback kernel the material detail screen names to the player factory before its player is set up (missing from the tree; written from MaterialDetailActivity, its caller). */
class CustomPlayManager : IPlayerManager
