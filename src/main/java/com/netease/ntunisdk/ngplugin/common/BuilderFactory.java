/*
 * Creates new builders for two platform types: an empty PlaybackStateEvent builder, and a
 * ContentInfo builder seeded with clip data and a source constant.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.ClipData;
import android.media.metrics.PlaybackStateEvent;
import android.view.ContentInfo;

public final class BuilderFactory {
    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }
    public static ContentInfo.Builder newContentInfoBuilder(ClipData theParClipData, int theParSource) {
        return new ContentInfo.Builder(theParClipData, theParSource);
    }
}
