package com.netease.ntunisdk.ngplugin.common;

import android.media.MediaDrmResetException;
import android.os.Build;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/** Utility methods for reasoning about {@link MediaDrmResetException}s. */
@RequiresApi(Build.VERSION_CODES.M)
public final class MediaDrmResetChecker {

  /** Returns whether this is an exception caused by a media DRM service reset. */
  @DoNotInline
  public static boolean isMediaDrmResetException(@Nullable Throwable throwable) {
    // A null throwable returns false, since instanceof is false for null.
    return throwable instanceof MediaDrmResetException;
  }
}
