/*
 * Produces an attachment's byte payload lazily through Callable.call. It prefers raw bytes the
 * attachment already holds, and otherwise serializes its JSON-serializable object with the given
 * ReplaySerializer. Each successful path reports the payload size, filename and timestamp to
 * AttachmentLogger before returning. A serialization failure is logged at ERROR level through the
 * logger. It then surfaces as a SentryEnvelopeException naming the filename, just as an attachment
 * with neither source does.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.SentryLevel;
import io.sentry.exception.SentryEnvelopeException;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.concurrent.Callable;

public final class AttachmentSerializer implements Callable {

    public final Attachment attachment;
    public final long timestamp;
    public final ReplaySerializer serializer;
    public final ILogger logger;

    public AttachmentSerializer(
            long timestamp,
            Attachment attachment,
            ILogger logger,
            ReplaySerializer serializer) {
        this.attachment = attachment;
        this.timestamp = timestamp;
        this.serializer = serializer;
        this.logger = logger;
    }

    @Override
    public final Object call() throws SentryEnvelopeException {
        final ReplaySerializer sz = this.serializer;
        final Attachment attachment = this.attachment;
        final byte[] bytes = attachment.bytes;
        final long timestamp = this.timestamp;
        final String path = attachment.filename;
        // Raw bytes win even when a serializable is also set, and an empty array is returned as is
        // rather than falling through.
        if (bytes != null) {
            AttachmentLogger.logAttachment(bytes.length, path, timestamp);
            return bytes;
        } else {
            JsonSerializable serializable = attachment.serializable;
            if (serializable != null) {
                byte[] data;
                // The nested try blocks close the writer and then the byte stream. Any close
                // failure is attached as a suppressed exception to the original error before it is
                // rethrown.
                try {
                    Charset charset = io.sentry.util.c.oOoooO;
                    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                    try {
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(byteStream, charset));
                        try {
                            sz.serialize(writer, serializable);
                            data = byteStream.toByteArray();
                        } catch (Throwable e) {
                            try {
                                writer.close();
                            } catch (Throwable e2) {
                                e.addSuppressed(e2);
                            }
                            throw e;
                        }
                        writer.close();
                    } catch (Throwable e) {
                        try {
                            byteStream.close();
                        } catch (Throwable e2) {
                            e.addSuppressed(e2);
                        }
                        throw e;
                    }
                    byteStream.close();
                } catch (Throwable e) {
                    logger.oooOoo(SentryLevel.ERROR, "Could not serialize serializable", e);
                    data = null;
                }
                if (data != null) {
                    AttachmentLogger.logAttachment(data.length, path, timestamp);
                    return data;
                }
            }
            // Reached when bytes and serializable are both null, or when serialization failed.
            throw new SentryEnvelopeException(String.format("Couldn't attach the attachment %s.\nPlease check that either bytes, serializable or a path is set.", path));
        }
    }
}
