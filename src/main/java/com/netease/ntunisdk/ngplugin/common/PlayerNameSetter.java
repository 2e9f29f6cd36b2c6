/*
 * Tags a playback metrics builder with a fixed player name and returns it for chaining.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.media.metrics.PlaybackMetrics;

public final class PlayerNameSetter {
  public static PlaybackMetrics.Builder withExoPlayerName(PlaybackMetrics.Builder builder) {
    return builder.setPlayerName("ExoPlayerLib");
  }
}
