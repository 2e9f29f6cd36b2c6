/*
 * Turns a Key into a SHA-256 hex string. A bounded cache of up to 1000 entries is checked first,
 * and on a miss a pooled DigestHolder from MessageDigestFactory hashes the key. Access to the
 * cache is synchronized on the cache object, and the hashing itself runs outside that lock.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * 计算 Key 的 SHA-256 十六进制摘要，结果缓存在容量为 1000 的缓存中，
 * MessageDigest 实例从对象池中复用。
 */
public final class KeyDigester {

    public final SizeBoundedCache<Key, String> cache = new SizeBoundedCache<>(1000L);
    public final ObjectPools.Pool digestPool = ObjectPools.create(10, new MessageDigestFactory());

    public static final class DigestHolder implements ObjectPools.Poolable {
        public final PoolStateVerifier.KeyBuilder keyBuilder = new PoolStateVerifier.KeyBuilder();
        public final MessageDigest digest;

        public DigestHolder(MessageDigest digest) {
            this.digest = digest;
        }

        @Override
        @NonNull
        public final PoolStateVerifier.KeyBuilder getKeyBuilder() {
            return keyBuilder;
        }
    }

    /**
     * Looks up the cache, hashes on a miss and stores the result back. The lock is released
     * between get and put, so two threads may hash the same key at once, and both store the same
     * string.
     */
    public final String getDigestKey(Key key) {
        String signature;
        synchronized (cache) {
            signature = cache.get(key);
        }

        if (signature == null) {
            Object acquired = digestPool.acquire();
            AppHandlerHolder.checkNotNull(acquired);
            DigestHolder holder = (DigestHolder) acquired;
            // MessageDigest.digest() resets the digest after producing the bytes, so the instance
            // returned to the pool is ready for the next key; the finally block releases it even
            // if updateDigest throws.
            try {
                key.updateDigest(holder.digest);
                signature =
                        CommonUtils3.bytesToHex(holder.digest.digest());
            } finally {
                digestPool.release(holder);
            }
        }

        // Puts on every call, including cache hits, which re-inserts the existing entry.
        synchronized (cache) {
            cache.put(key, signature);
        }
        return signature;
    }
}
