/*
 * Cache key that wraps any non-null object. Equality and the hash code follow the wrapped object,
 * while the digest is built from the UTF-8 bytes of its toString.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object wrappedObject;

    public ObjectKey(@NonNull Object object) {
        Preconditions.checkNotNull(object);
        this.wrappedObject = object;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            if (wrappedObject.equals(other.wrappedObject)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return wrappedObject.hashCode();
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // Keys that are equal get identical digests only if their wrapped objects also give
        // matching toString results.
        byte[] hashCodeBytes = wrappedObject.toString().getBytes(Key.UTF8_CHARSET);
        messageDigest.update(hashCodeBytes);
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + wrappedObject + '}';
    }
}
