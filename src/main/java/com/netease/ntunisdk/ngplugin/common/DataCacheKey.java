/*
 * Cache key that pairs a source key with a signature, which this constructor always sets to
 * EmptySignature.INSTANCE. Equality, hashing and digesting each combine both keys, source first.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.security.MessageDigest;

public final class DataCacheKey implements Key {
    public final Key sourceKey;
    public final Key signature;

    public DataCacheKey(UrlCacheKey sourceKey) {
        EmptySignature emptySignature = EmptySignature.INSTANCE;
        this.sourceKey = sourceKey;
        this.signature = emptySignature;
    }

    @Override
    public final boolean equals(Object k) {
        boolean z = k instanceof DataCacheKey;
        if (z) {
            DataCacheKey dataCacheKey = (DataCacheKey) k;
            Key sKey = dataCacheKey.sourceKey;
            Key sKey2 = this.sourceKey;
            // Two keys are equal only when both the source keys and the signatures match.
            boolean equals = sKey2.equals(sKey);
            if (equals) {
                Key sKey3 = this.signature;
                Key sKey4 = dataCacheKey.signature;
                boolean equals2 = sKey3.equals(sKey4);
                if (equals2) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Key sKey = this.sourceKey;
        int hashCode = sKey.hashCode();
        // Standard two-field combine, 31 times the source hash plus the signature hash; int
        // overflow simply wraps.
        int i = hashCode * 31;
        Key sKey2 = this.signature;
        int hashCode2 = sKey2.hashCode();
        int val = i + hashCode2;
        return val;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        Key sKey = this.sourceKey;
        // Feeding source before signature matters, because swapping them changes the bytes fed to
        // the digest.
        sKey.updateDigest(messageDigest);
        Key sKey2 = this.signature;
        sKey2.updateDigest(messageDigest);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataCacheKey{sourceKey=");
        Key sKey = this.sourceKey;
        sb.append(sKey);
        sb.append(", signature=");
        Key sKey2 = this.signature;
        sb.append(sKey2);
        sb.append("}");
        String str = sb.toString();
        return str;
    }
}
