package com.netease.ntunisdk.ngplugin.common;

/**
 * Captures the three arguments so one onLoadCanceled call can be replayed on each listener. Each
 * target must be a PlayerEventListener.
 */
public final class LoadCanceledInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event {
  public final PlayerEventListener.EventTime listener;
  public final RequestHeaders loadSpec;
  public final TrackSelectionData mediaData;

  public LoadCanceledInvoker(PlayerEventListener.EventTime listener, RequestHeaders loadSpec, TrackSelectionData mediaData) {
    this.listener = listener;
    this.loadSpec = loadSpec;
    this.mediaData = mediaData;
  }

  @Override
  public void invoke(Object target) {
    ((PlayerEventListener) target)
      .onLoadCanceled(listener, loadSpec, mediaData);
  }
}
