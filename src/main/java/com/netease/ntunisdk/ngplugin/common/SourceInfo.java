/*
 * Immutable record of a media source's url, length and mime type, with a toString that renders all
 * three inside one braced line.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

public final class SourceInfo {
    public final String url;
    public final long length;
    public final String mime;

    public SourceInfo(long length, String url, String mime) {
        this.url = url;
        this.length = length;
        this.mime = mime;
    }

    @Override
    @NonNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("SourceInfo{url='");
        sb.append(this.url);
        sb.append("', length=");
        sb.append(this.length);
        sb.append(", mime='");
        // The mime value and the closing quote-and-brace text go to
        // StringBuilderUtils.appendToString, whose return value becomes the result.
        return StringBuilderUtils.appendToString(sb, this.mime, "'}");
    }
}
