/*
 * Static helpers that set flags on a ContentInfo builder and width on a TrackChangeEvent builder,
 * passing each value through unchanged.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;

public final class BuilderHelper {
   public static void applyFlags(ContentInfo.Builder builder, int flags) {
      builder.setFlags(flags);
   }

   public static void applyWidth(TrackChangeEvent.Builder builder, int width) {
      builder.setWidth(width);
   }
}
