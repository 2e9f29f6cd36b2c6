/*
 * Holds the events that share one scheme id URI and one value, together with an array of
 * presentation times; getIdentifier joins the scheme and value with a slash.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

public final class EventMessageGroup {
	public final String schemeIdUri;
	public final String value;
	public final long[] presentationTimesUs;
	public final EventMessage[] events;

	public EventMessageGroup(String schemeIdUri, String value, long[] presentationTimesUs, EventMessage[] events) {
		this.schemeIdUri = schemeIdUri;
		this.value = value;
		this.presentationTimesUs = presentationTimesUs;
		this.events = events;
	}

	/**
	 * A null part turns into the text "null": scheme "a" with a null value gives "a/null".
	 */
	public final String getIdentifier() {
		return schemeIdUri + "/" + value;
	}
}
