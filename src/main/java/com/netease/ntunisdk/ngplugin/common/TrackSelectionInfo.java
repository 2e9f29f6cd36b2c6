/*
 * Read-only queries over a selection of formats from one TrackGroupArray, addressed by position or
 * by format.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface TrackSelectionInfo {
    com.google.android.exoplayer2.m getFormat(int i);

    int getIndexInTrackGroup(int i);

    TrackGroupArray getTrackGroup();

    int indexOfFormat(com.google.android.exoplayer2.m format);

    int length();

    int getFormatRank(int index);
}
