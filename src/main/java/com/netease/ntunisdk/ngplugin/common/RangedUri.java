package com.netease.ntunisdk.ngplugin.common;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Represents a {@link Uri} with a corresponding byte range.
 */
public final class RangedUri {

    /**
     * The length of the byte range, or -1 if the range is unbounded.
     */
    public final long length;

    /**
     * The start position of the byte range.
     */
    public final long start;

    public final String referenceUri;
    // Lazily initialized hashcode.
    public int hashCodeCache;

    public RangedUri(long start, @Nullable String referenceUri, long length) {
        // Null is stored as an empty string, so equals and hashCode never need a null check.
        this.referenceUri = referenceUri == null ? "" : referenceUri;
        this.start = start;
        this.length = length;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RangedUri other = (RangedUri) obj;
        return start == other.start && length == other.length && referenceUri.equals(other.referenceUri);
    }

    @Override
    public final int hashCode() {
        // A hash that really comes out as 0 is recomputed on every call. Start and length are
        // truncated to int before mixing.
        if (hashCodeCache == 0) {
            int result = 17;
            result = 31 * result + (int) start;
            result = 31 * result + (int) length;
            result = 31 * result + referenceUri.hashCode();
            hashCodeCache = result;
        }
        return hashCodeCache;
    }

    /**
     * Returns one range covering both only when the two resolve to the same URI against baseUri
     * and are exactly adjacent, in either order. Overlapping, gapped or null input gives null. An
     * unbounded (-1) length on the later range makes the result unbounded. Example: start 0 length
     * 100 plus start 100 length 50 gives start 0 length 150.
     */
    @Nullable
    public final RangedUri attemptMerge(@Nullable RangedUri other, String baseUri) {
        // The merged range keeps the resolved URI rather than either reference.
        String resolvedUri = UriUtil.resolve(baseUri, referenceUri);
        if (other == null || !resolvedUri.equals(UriUtil.resolve(baseUri, other.referenceUri))) {
            return null;
        } else if (length != -1L && start + length == other.start) {
            // Other immediately follows this.
            return new RangedUri(
                    start, resolvedUri, other.length == -1L
                        ? -1L : length + other.length);
        } else if (other.length != -1L && other.start + other.length == start) {
            // This immediately follows other.
            return new RangedUri(
                    other.start, resolvedUri, length == -1L
                        ? -1L : other.length + length);
        } else {
            return null;
        }
    }

    /**
     * Resolves the {@link RangedUri} against a base {@link Uri}.
     *
     * @param baseUri A base {@link Uri}.
     * @return The resolved {@link Uri}.
     */
    public final Uri resolveUri(String baseUri) {
        return UriUtil.resolveToUri(baseUri, referenceUri);
    }

    @Override
    public final String toString() {
        return "RangedUri(referenceUri=" + referenceUri + ", start=" + start + ", length=" + length + ")";
    }
}
