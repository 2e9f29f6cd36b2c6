/*
 * Runnable that, when run, builds the collected track list and passes it with the stored period id
 * to a method on the player's OOOooO member. Building is deferred until run, so items added to the
 * builder before then are included.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.common.collect.ImmutableList;

public final class PrepareTask implements Runnable {
  public final com.google.android.exoplayer2.s player;
  public final ImmutableList.Builder tracks;
  public final MediaSource.MediaPeriodId listener;

  public PrepareTask(com.google.android.exoplayer2.s player, ImmutableList.Builder tracks, MediaSource.MediaPeriodId listener) {
    this.player = player;
    this.tracks = tracks;
    this.listener = listener;
  }

  @Override
  public final void run() {
    player.OOOooO.c(tracks.build(), listener);
  }
}
