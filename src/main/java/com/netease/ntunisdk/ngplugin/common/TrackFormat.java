/*
 * Immutable track description built from a mutable Builder. The constructor copies every builder
 * field, snapshotting headers into an ImmutableMap and the stream builder into an ImmutableList.
 * equals and hashCode cover all fields, comparing nullable ones null-safely.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.google.android.exoplayer2.util.Util;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

public final class TrackFormat {

    public static final class Builder {
        @Nullable
        public String label;
        @Nullable
        public String language;
        @Nullable
        public String trackId;
        @Nullable
        public Uri uri;
        @Nullable
        public String mimeType;
        @Nullable
        public String codecs;
        @Nullable
        public String containerMimeType;
        @Nullable
        public String sampleMimeType;
        @Nullable
        public String keyId;

        public final HashMap<String, String> headers;
        public final ImmutableList.Builder<StreamDescription> streams;
        public int selectionFlags;

        public Builder() {
            headers = new HashMap<>();
            streams = new ImmutableList.Builder<>();
            // selectionFlags stays -1 when the builder never sets it.
            selectionFlags = -1;
        }
    }

    public TrackFormat(TrackFormat.Builder builder) {
        // ImmutableMap.copyOf rejects null keys and values, so a builder header map holding null
        // makes construction throw.
        headers = ImmutableMap.copyOf(builder.headers);
        // Streams added to the builder afterwards are not seen by this format.
        streams = builder.streams.build();
        label = builder.label;
        language = builder.language;
        trackId = builder.trackId;
        uri = builder.uri;
        mimeType = builder.mimeType;
        selectionFlags = builder.selectionFlags;
        codecs = builder.codecs;
        containerMimeType = builder.containerMimeType;
        sampleMimeType = builder.sampleMimeType;
        keyId = builder.keyId;
    }

    public final ImmutableMap<String, String> headers;
    public final ImmutableList<StreamDescription> streams;
    @Nullable
    public final String label;
    @Nullable
    public final String language;
    @Nullable
    public final String trackId;
    @Nullable
    public final Uri uri;
    @Nullable
    public final String mimeType;
    public final int selectionFlags;
    @Nullable
    public final String codecs;
    @Nullable
    public final String containerMimeType;
    @Nullable
    public final String sampleMimeType;
    @Nullable
    public final String keyId;

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TrackFormat other = (TrackFormat) o;
        // The nullable fields go through Util.areEqual, so two nulls compare equal.
        return selectionFlags == other.selectionFlags
                && headers.equals(other.headers)
                && streams.equals(other.streams)
                && Util.areEqual(language, other.language)
                && Util.areEqual(label, other.label)
                && Util.areEqual(trackId, other.trackId)
                && Util.areEqual(keyId, other.keyId)
                && Util.areEqual(uri, other.uri)
                && Util.areEqual(containerMimeType, other.containerMimeType)
                && Util.areEqual(sampleMimeType, other.sampleMimeType)
                && Util.areEqual(mimeType, other.mimeType)
                && Util.areEqual(codecs, other.codecs);
    }

    @Override
    public int hashCode() {
        // Starts at 217 (31 * 7) and folds in each field with multiplier 31, with null counting as
        // 0. With empty headers (hash 0) this gives 217; an empty streams list (list hash 1) then
        // gives 31 * 217 + 1 = 6728. Every field compared in equals is included, so equal formats
        // hash equally.
        int result = 217 + headers.hashCode();
        result = 31 * result + streams.hashCode();
        result = 31 * result + (language == null ? 0 : language.hashCode());
        result = 31 * result + (label == null ? 0 : label.hashCode());
        result = 31 * result + (trackId == null ? 0 : trackId.hashCode());
        result = 31 * result + selectionFlags;
        result = 31 * result + (keyId == null ? 0 : keyId.hashCode());
        result = 31 * result + (uri == null ? 0 : uri.hashCode());
        result = 31 * result + (containerMimeType == null ? 0 : containerMimeType.hashCode());
        result = 31 * result + (sampleMimeType == null ? 0 : sampleMimeType.hashCode());
        result = 31 * result + (mimeType == null ? 0 : mimeType.hashCode());
        result = 31 * result + (codecs == null ? 0 : codecs.hashCode());
        return result;
    }
}
