/*
 * Gives a label string for an ExoPlayer track Format, such as text shown for that track.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface TrackLabelProvider {
    String getLabel(com.google.android.exoplayer2.Format format);
}
