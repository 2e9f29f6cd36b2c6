/*
 * Serializes a scope object into a byte array as a Callable, so the work can run on an executor
 * and its bytes can be read from the returned future. Text goes through a buffered writer in
 * AttachmentLogger.CHARSET into an in-memory stream.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.concurrent.Callable;

public final class SerializeToBytesTask implements Callable {
    public final ReplaySerializer serializer;
    public final io.sentry.o scope;

    public SerializeToBytesTask(ReplaySerializer serializer, io.sentry.o scope) {
        this.serializer = serializer;
        this.scope = scope;
    }

    @Override
    public final Object call() throws IOException {
        ReplaySerializer serializer = this.serializer;
        io.sentry.o scope = this.scope;
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
             BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(byteArrayOutputStream, AttachmentLogger.CHARSET))) {
            serializer.serialize(bufferedWriter, scope);
            // The array is taken before try-with-resources closes the writer, so serialize must
            // flush everything it writes, or still-buffered characters are missing from the
            // result.
            return byteArrayOutputStream.toByteArray();
        }
    }
}
