/*
 * Static helpers for API 21 and up that recognize a MediaDrm.MediaDrmStateException and turn its
 * platform diagnostic info string into an int code through ExoPlayer's Util.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.google.android.exoplayer2.util.Util;

import android.media.MediaDrm;
import android.os.Build;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class DrmExceptions {
    @DoNotInline
    public static boolean isMediaDrmStateException(@Nullable Throwable throwable) {
        return throwable instanceof MediaDrm.MediaDrmStateException;
    }

    @DoNotInline
    public static int getDiagnosticCode(Throwable throwable) {
        return Util.getErrorCodeFromPlatformDiagnosticsInfo(
                        ((MediaDrm.MediaDrmStateException) throwable).getDiagnosticInfo());
    }
}
