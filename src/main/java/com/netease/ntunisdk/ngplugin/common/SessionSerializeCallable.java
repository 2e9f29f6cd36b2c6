/*
 * Serializes a Sentry Session with a ReplaySerializer into a byte array, writing text through a
 * BufferedWriter in AttachmentLogger.CHARSET; as a Callable it can run on an executor and hand the
 * bytes back through a Future.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.Session;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.concurrent.Callable;

public final class SessionSerializeCallable implements Callable {
    public final ReplaySerializer serializer;
    public final Session session;

    public SessionSerializeCallable(ReplaySerializer serializer, Session session) {
        this.serializer = serializer;
        this.session = session;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        ReplaySerializer serializer = this.serializer;
        Session session = this.session;
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
             BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(byteArrayOutputStream, AttachmentLogger.CHARSET))) {
            // Both resources are closed by try-with-resources, writer first and then the byte
            // stream, whether this returns or throws; an IOException from serialize reaches
            // whoever collects the result.
            serializer.serialize(bufferedWriter, session);
            return byteArrayOutputStream.toByteArray();
        }
    }
}
