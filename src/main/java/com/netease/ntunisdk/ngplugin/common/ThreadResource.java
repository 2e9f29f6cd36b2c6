/*
 * Immutable value holder that bundles a PrintWriter, its ByteArrayOutputStream, a SimpleDateFormat
 * and a thread-id string. Equality, hashing and toString all cover exactly these four fields, in
 * the same order.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;

public final class ThreadResource {
    public final PrintWriter writer;
    public final ByteArrayOutputStream buffer;
    public final SimpleDateFormat dateFormat;
    public final String threadId;

    public ThreadResource(
            PrintWriter writer,
            ByteArrayOutputStream buffer,
            SimpleDateFormat dateFormat,
            String threadId
    ) {
        // Only threadId is checked here; it is reported under the name tidStr, the same label
        // toString uses. The other three fields may be null.
        ParamChecks.checkArgNotNull(threadId, "tidStr");
        this.writer = writer;
        this.buffer = buffer;
        this.dateFormat = dateFormat;
        this.threadId = threadId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadResource)) {
            return false;
        }
        ThreadResource other = (ThreadResource) obj;
        // Each field is compared pairwise through ParamChecks.areEqual, so every one of the four
        // must match.
        return ParamChecks.areEqual(this.writer, other.writer) && ParamChecks.areEqual(this.buffer, other.buffer) && ParamChecks.areEqual(this.dateFormat, other.dateFormat) && ParamChecks.areEqual(this.threadId, other.threadId);
    }

    @Override
    public int hashCode() {
        PrintWriter writer = this.writer;
        // Computed as ((h(writer)*31 + h(buffer))*31 + h(format))*31 + h(threadId), with null
        // fields counting as 0. For example, if only threadId is non-null, with hash 7, the result
        // is 7.
        return (((((writer != null ? writer.hashCode() : 0) * 31)
                + (this.buffer != null ? this.buffer.hashCode() : 0)) * 31
                + (this.dateFormat != null ? this.dateFormat.hashCode() : 0)) * 31
                + (this.threadId != null ? this.threadId.hashCode() : 0));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The short labels pr, bos, fmt and tidStr stand for writer, buffer, dateFormat and
        // threadId.
        sb.append("ThreadResource(pr=");
        sb.append(this.writer);
        sb.append(", bos=");
        sb.append(this.buffer);
        sb.append(", fmt=");
        sb.append(this.dateFormat);
        sb.append(", tidStr=");
        sb.append(this.threadId);
        sb.append(")");
        return sb.toString();
    }

}
