/*
 * Bundles small callbacks in one class, each meeting a different single-method interface: layout
 * inflation, app metadata lookup, a camera-result predicate, an extractor factory, codec scoring
 * and track creation. The methods share no state, so each can be called on its own in any order.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.camera2.TotalCaptureResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.ArrayList;

public final class MediaHelper2 implements Function, MediaCodecUtil.e, Callbacks.Observer2,
        io.sentry.android.core.util.oOoooO.oOoooO_2, ExtractorsProvider {

    /**
     * A null parent fails the parameter check, which names requesterName; otherwise the layout is
     * inflated with the parent's context.
     */
    public static View inflateView(ViewGroup parent, String requesterName, @LayoutRes int resource, ViewGroup root, boolean attachToRoot) {
        ParamChecks.checkParamNotNull(parent, requesterName);
        return LayoutInflater.from(parent.getContext()).inflate(resource, root, attachToRoot);
    }

    @Nullable
    @Override
    public Object OOOoOO(@NonNull Context context) {
        io.sentry.android.core.util.oOoooO<String> evaluator = io.sentry.android.core.g0.oOoooO;
        ApplicationInfo applicationInfo;
        try {
            // Any lookup failure, such as an unknown package name, is swallowed and yields null,
            // so callers must handle a null result.
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (Throwable th) {
            // Ignore
            applicationInfo = null;
        }
        return applicationInfo;
    }

    @Override
    public Object apply(Object input) {
        TotalCaptureResult totalCaptureResult = (TotalCaptureResult) input;
        // The cast rejects inputs of other types, but every capture result yields FALSE.
        return Boolean.FALSE;
    }

    @Override
    public MediaExtractor[] createExtractors() {
        return new MediaExtractor[]{new DefaultExtractor()};
    }

    @Override
    public int oOoooO(Object info) {
        com.google.android.exoplayer2.mediacodec.c codecInfo = (com.google.android.exoplayer2.mediacodec.c) info;
        // Scores 1 when the codec info's string field starts with "OMX.google" and 0 otherwise,
        // e.g. "OMX.google.h264.decoder" scores 1.
        return codecInfo.oOoooO.startsWith("OMX.google") ? 1 : 0;
    }

    public TrackOutputBridge createMediaTrack(int trackType, com.google.android.exoplayer2.m format, boolean enableEventTrack, ArrayList formats, TrackOutput trackOutput) {
        String mimeType = format.i;
        if (MimeTypeUtils.isExcluded(mimeType)) {
            return null;
        }
        boolean isMatroska = mimeType != null && (mimeType.startsWith("video/webm") || mimeType.startsWith("audio/webm") || mimeType.startsWith("application/webm") || mimeType.startsWith("video/x-matroska") || mimeType.startsWith("audio/x-matroska") || mimeType.startsWith("application/x-matroska"));
        // WebM or Matroska types get a MatroskaExtractor with flag 1; any other type gets a
        // ContainerExtractor with flags 4 when event tracks are enabled and 0 otherwise, e.g.
        // "video/mp4" with enableEventTrack true gives 4.
        MediaExtractor mediaExtractor = isMatroska ? new MatroskaExtractor(1) : new ContainerExtractor(enableEventTrack ? 4 : 0, null, null, formats, trackOutput);
        return new TrackOutputBridge(mediaExtractor, trackType, format);
    }
}
