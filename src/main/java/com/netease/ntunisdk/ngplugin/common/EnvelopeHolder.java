/*
 * Pairs a header object with the items that follow it, given either as an existing list or as a
 * single AttachmentLogger.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.ArrayList;

public final class EnvelopeHolder {
    public final io.sentry.q header;
    public final Iterable<AttachmentLogger> items;

    /**
     * A null header is rejected through checkNotNull with this message. The list is stored as
     * passed, not copied.
     */
    public EnvelopeHolder(io.sentry.q qVar, ArrayList items) {
        MiscUtils2.checkNotNull(qVar, "SentryEnvelopeHeader is required.");
        this.header = qVar;
        this.items = items;
    }

    /**
     * Builds the header from the two values with a null third argument and wraps the one item in a
     * list sized for one.
     */
    public EnvelopeHolder(io.sentry.protocol.o oVar, io.sentry.protocol.m mVar, AttachmentLogger attachmentLogger) {
        this.header = new io.sentry.q(oVar, mVar, null);
        ArrayList<AttachmentLogger> arrayList = new ArrayList<>(1);
        this.items = arrayList;
        arrayList.add(attachmentLogger);
    }
}
