/*
 * Callable that packs one replay for Sentry. call() serializes the replay event, then the
 * recording if there is one, then the bytes of the video file if it exists, into a map keyed by
 * Sentry item type. It returns whatever CharsetConstants.serializeMap makes of that map. Any
 * Throwable is logged and gives null instead, and the video file, or its parent directory, is
 * handed to cleanup whether or not serialization succeeds.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.ReplayRecording;
import io.sentry.SentryItemType;
import io.sentry.SentryLevel;
import io.sentry.SentryReplayEvent;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStreamWriter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ReplaySerializeTask implements Callable {

    public final Serializable2 serializer;
    public final SentryReplayEvent replayEvent;
    public final ReplayRecording recording;
    public final File videoFile;
    public final ILogger logger;
    public final boolean cleanupParentDir;

    public ReplaySerializeTask(
            Serializable2 serializer,
            SentryReplayEvent replayEvent,
            ReplayRecording recording,
            File videoFile,
            ILogger logger,
            boolean cleanupParentDir) {
        this.serializer = serializer;
        this.replayEvent = replayEvent;
        this.recording = recording;
        this.videoFile = videoFile;
        this.logger = logger;
        this.cleanupParentDir = cleanupParentDir;
    }

    @Override
    public final Object call() {
        final Serializable2 serializer = this.serializer;
        final SentryReplayEvent replayEvent = this.replayEvent;
        final File videoFile = this.videoFile;
        final ILogger logger = this.logger;
        final boolean cleanupParentDir = this.cleanupParentDir;
        // One stream and one writer are reused for every item. Each serialize call must flush the
        // BufferedWriter before toByteArray, or the bytes stay in its buffer, and reset() empties
        // the stream so the next item starts from zero.
        try (final ByteArrayOutputStream stream = new ByteArrayOutputStream();
                final BufferedWriter writer =
                        new BufferedWriter(new OutputStreamWriter(stream, CharsetConstants.CHARSET))) {
            // LinkedHashMap keeps insertion order, so the items come out as the event, then the
            // recording, then the video.
            final Map<String, byte[]> items = new LinkedHashMap<>();

            // Always serialize the replay event first
            serializer.serialize(writer, replayEvent);
            items.put(SentryItemType.ReplayEvent.getItemType(), stream.toByteArray());
            stream.reset();

            if (recording != null) {
                serializer.serialize(writer, recording);
                items.put(SentryItemType.ReplayRecording.getItemType(), stream.toByteArray());
                stream.reset();
            }

            if (videoFile != null && videoFile.exists()) {
                // 10 * 1024 * 1024L is 10485760, and the L suffix keeps the product in long
                // arithmetic.
                final byte[] video = io.sentry.util.a.oooOoo(10 * 1024 * 1024L, videoFile.getPath());
                // An empty result adds no video item.
                if (video.length > 0) {
                    items.put(SentryItemType.ReplayVideo.getItemType(), video);
                }
            }

            return CharsetConstants.serializeMap(items);
        } catch (Throwable e) {
            logger.logError(SentryLevel.ERROR, "Could not serialize replay recording", e);
        } finally {
            // finally runs after the return value is computed and also on failure, so the video is
            // read before it is removed.
            if (videoFile != null) {
                // With cleanupParentDir set, the parent directory goes to io.sentry.util.a.oOoooO;
                // otherwise only the file itself is deleted.
                if (cleanupParentDir) {
                    io.sentry.util.a.oOoooO(videoFile.getParentFile());
                } else {
                    videoFile.delete();
                }
            }
        }
        return null;
    }
}
