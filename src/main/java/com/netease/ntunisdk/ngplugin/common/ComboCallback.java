/*
 * One class serves four callback interfaces, and whichever method is called reinterprets owner and
 * argument: a future resolver that delegates to DefaultSurfaceProcessor, a listener event that
 * delivers cues, a span-finished callback for a gesture listener, and a track-info factory. Each
 * method casts the two fields to the types it needs, so an instance must go only to the interface
 * that matches its constructor arguments, or a ClassCastException follows. createTracks finds the
 * smallest pixel count among formats that nearly fill the viewport and marks each track by whether
 * it stays within it.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Point;

import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.ShaderProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.collect.ImmutableList;

import io.sentry.android.core.internal.gestures.SentryGestureListener;

import java.util.List;

public final class ComboCallback implements CallbackToFutureAdapter.Resolver, ListenerRegistry.Event, SpatializerController.TrackInfoBase.Factory, io.sentry.l.b {
    public final Object owner;

    public final Object argument;

    public ComboCallback(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Delegates to the processor's static helper with the shader provider and completer; its
        // result is returned as the resolver's tag.
        return DefaultSurfaceProcessor.oooOoo((DefaultSurfaceProcessor) owner, (ShaderProvider) argument, completer);
    }

    @Override
    public final void invoke(Object object) {
        PlaybackEventListener.EventTime eventTime = (PlaybackEventListener.EventTime) owner;
        List cues = (List) argument;
        ((PlaybackEventListener) object).onCues(eventTime, cues);
    }

    @Override
    public final void oOoooO(final TraceSpan finishedTraceSpan) {
        SentryGestureListener listener = (SentryGestureListener) owner;
        final io.sentry.e scope = (io.sentry.e) argument;
        // Calls l on the scope only when the finished span is the same object as listener.c; any
        // other span is ignored.
        if (finishedTraceSpan == listener.c) {
            scope.l();
        }
    }

    @Override
    public final ImmutableList createTracks(int i, TrackGroup trackGroup, int[] supports) {
        SpatializerController.SelectionParameters b = (SpatializerController.SelectionParameters) owner;
        int[] rendererSupports = (int[]) argument;
        // trackSupport is the support value at renderer index i and is passed unchanged to every
        // TrackInfo of the group.
        int trackSupport = rendererSupports[i];

        int maxVideoFrameRate = b.viewportWidth;
        int maxVideoHeight = b.viewportHeight;
        int maxVideoPixelsToRetainForViewport = Integer.MAX_VALUE;

        // The viewport limit applies only when both dimensions are set; Integer.MAX_VALUE in
        // either leaves the limit unset, so every track passes.
        boolean isNotFirstTrack = maxVideoFrameRate != Integer.MAX_VALUE && maxVideoHeight != Integer.MAX_VALUE;
        if (isNotFirstTrack) {
            for (int j = 0; j < trackGroup.length; ++j) {
                com.google.android.exoplayer2.m format = trackGroup.formats[j];
                int maxFormatWidth = format.o;
                int maxFormatHeight = format.p;
                // Formats with a non-positive width or height cannot be compared and are skipped.
                if (maxFormatWidth <= 0 || maxFormatHeight <= 0) {
                    continue;
                }
                // Swap the viewport sides when its orientation may follow the format's.
                int viewportWidth;
                int viewportHeight;
                // A 1080×1920 format with a 1920×1080 viewport and orientation change allowed is
                // compared against 1080×1920.
                if (b.viewportOrientationMayChange && (maxFormatWidth > maxFormatHeight) != (maxVideoFrameRate > maxVideoHeight)) {
                    viewportWidth = maxVideoHeight;
                    viewportHeight = maxVideoFrameRate;
                } else {
                    viewportWidth = maxVideoFrameRate;
                    viewportHeight = maxVideoHeight;
                }

                // Largest size with the format's aspect ratio that fits the viewport, rounded up.
                int scaledWidth = maxFormatWidth * viewportHeight;
                int scaledHeight = maxFormatHeight * viewportWidth;
                Point maxFormatViewPort;
                if (scaledWidth >= scaledHeight) {
                    maxFormatViewPort = new Point(viewportWidth, (scaledHeight + maxFormatWidth - 1) / maxFormatWidth);
                } else {
                    maxFormatViewPort = new Point((scaledWidth + maxFormatHeight - 1) / maxFormatHeight, viewportHeight);
                }

                int maxFormatPixelsToRetainForViewport =
                        maxFormatWidth
                                * maxFormatHeight;
                // A format qualifies when each side is at least 98% of the fitted size, truncated;
                // for 1280×720 that means at least 1254×705, and the smallest qualifying pixel
                // count becomes the limit.
                if (maxFormatWidth
                        >= (int)
                        (maxFormatViewPort.x * 0.98F)
                        && maxFormatHeight
                        >= (int)
                        (maxFormatViewPort.y * 0.98F)
                        && maxFormatPixelsToRetainForViewport < maxVideoPixelsToRetainForViewport) {
                    maxVideoPixelsToRetainForViewport = maxFormatPixelsToRetainForViewport;
                }
            }
        }

        // Mark tracks that stay within maxVideoPixelsToRetainForViewport.
        ImmutableList.Builder trackInfos = ImmutableList.builder();
        for (int j = 0; j < trackGroup.length; ++j) {
            com.google.android.exoplayer2.m format = trackGroup.formats[j];
            // A track whose pixelCount is -1 fails the check unless no limit was found.
            int pixelCount = format.OOOooO();
            boolean isWithinViewportLimit =
                    maxVideoPixelsToRetainForViewport == Integer.MAX_VALUE
                            || pixelCount != -1 && pixelCount <= maxVideoPixelsToRetainForViewport;

            trackInfos.add(
                    new SpatializerController.TrackInfo(
                            i,
                            trackGroup,
                            j,
                            b,
                            supports[j],
                            trackSupport,
                            isWithinViewportLimit));
        }
        // The list keeps the order of formats in the group.
        return trackInfos.build();
    }
}
