/*
 * On every timeline refresh, casts the player's oOOOoo to l and calls c(22) on its f field; the
 * timeline argument is ignored.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class PlayerErrorListener implements SourceList.RefreshListener {
  public final com.google.android.exoplayer2.t player;

  public PlayerErrorListener(com.google.android.exoplayer2.t player) {
    this.player = player;
  }

  @Override
  public void onRefresh(com.google.android.exoplayer2.d0 timeline) {
    ((com.google.android.exoplayer2.l) player.oOOOoo).f.c(22);
  }
}
