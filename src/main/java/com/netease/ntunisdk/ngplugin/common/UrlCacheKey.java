/*
 * Builds a cache key from either a URL or a non-empty URL string, always with the default
 * Signature. Equality and hash use the string form together with the signature, but the digest
 * covers only the string bytes. The encoded URL, the hash and the digest bytes are computed on
 * first use and cached on the instance.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URL;
import java.security.MessageDigest;

public final class UrlCacheKey implements Key {
    public final Signature signature;
    @Nullable
    public final URL url;
    @Nullable
    public final String urlString;
    @Nullable
    public String encodedUrl;
    @Nullable
    public URL fallbackUrl;

    @Nullable
    public volatile byte[] cacheKeyBytes;
    public int hash;

    public UrlCacheKey(URL url) {
        Signature defaultSignature = Signature.DEFAULT;
        AppHandlerHolder.checkNotNull(url);
        this.url = url;
        this.urlString = null;
        AppHandlerHolder.checkNotNull(defaultSignature);
        this.signature = defaultSignature;
    }

    public UrlCacheKey(String url) {
        Signature defaultSignature = Signature.DEFAULT;
        this.url = null;
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.urlString = url;
        AppHandlerHolder.checkNotNull(defaultSignature);
        this.signature = defaultSignature;
    }

    /**
     * Prefers the string given to the constructor, otherwise the URL's text; the listed
     * characters, including %, are left untouched, so "a b" becomes "a%20b" while an existing
     * "%20" is kept rather than encoded again.
     */
    public final String getEncodedUrl() {
        if (TextUtils.isEmpty(encodedUrl)) {
            String unencoded = urlString;
            if (TextUtils.isEmpty(unencoded)) {
                URL sourceUrl = url;
                AppHandlerHolder.checkNotNull(sourceUrl);
                unencoded = sourceUrl.toString();
            }
            encodedUrl = Uri.encode(unencoded, "@#&=*+-_.,:!?()/~'%;$");
        }
        return encodedUrl;
    }

    /**
     * Get String.
     *
     * @return a {@link String}
     */
    public final String getString() {
        String result = urlString;
        if (result == null) {
            URL sourceUrl = url;
            AppHandlerHolder.checkNotNull(sourceUrl);
            result = sourceUrl.toString();
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof UrlCacheKey) {
            UrlCacheKey other = (UrlCacheKey) o;
            return getString().equals(other.getString())
                    && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a key whose combined hash is actually 0 recomputes it on
        // every call.
        if (hash == 0) {
            hash = getString().hashCode();
            hash = 31 * hash + signature.hashCode();
        }
        return hash;
    }

    @Override
    public final String toString() {
        return getString();
    }

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        // Only the URL string goes into the digest; the signature is not part of it.
        if (cacheKeyBytes == null) {
            cacheKeyBytes = getString().getBytes(CHARSET);
        }
        messageDigest.update(cacheKeyBytes);
    }
}
