/*
 * Turns one client report into bytes on demand. The serializer and report are captured at
 * construction, and call() writes the report through a buffered writer over an in-memory stream,
 * using AttachmentLogger's charset. Being a Callable, the work can run on another thread or
 * executor.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.concurrent.Callable;

public final class ClientReportSerializer implements Callable {

    public final ReplaySerializer serializer;
    public final io.sentry.clientreport.a clientReport;

    public ClientReportSerializer(ReplaySerializer serializer, io.sentry.clientreport.a clientReport) {
        this.serializer = serializer;
        this.clientReport = clientReport;
    }

    @Override
    public final Object call() throws IOException {
        ReplaySerializer serializer = this.serializer;
        io.sentry.clientreport.a clientReport = this.clientReport;
        // Try-with-resources closes both streams, and an IOException from serialize propagates to
        // the caller.
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
             BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(byteArrayOutputStream, AttachmentLogger.charset))) {
            serializer.serialize(bufferedWriter, clientReport);
            return byteArrayOutputStream.toByteArray();
        }
    }
}
