/*
 * Event handed to an ExoPlayer ListenerSet that reports a position discontinuity to each
 * PlayerEventListener through both callback forms.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class DiscontinuityInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event {
	public final PlayerEventListener.EventTime eventTime;
	public final int reason;
	public final com.google.android.exoplayer2.w.c oldPosition;
	public final com.google.android.exoplayer2.w.c newPosition;

	public DiscontinuityInvoker(PlayerEventListener.EventTime eventTime, com.google.android.exoplayer2.w.c oldPosition, com.google.android.exoplayer2.w.c newPosition, int reason) {
		this.eventTime = eventTime;
		this.reason = reason;
		this.oldPosition = oldPosition;
		this.newPosition = newPosition;
	}

	@Override
	public final void invoke(final Object listener) {
		PlayerEventListener eventListener = (PlayerEventListener) listener;
		eventListener.onPositionDiscontinuity(eventTime, reason);
		// Each listener gets the reason-only overload first and then the one with old and new
		// positions. A listener that is not a PlayerEventListener fails at the cast.
		eventListener.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason);
	}
}
