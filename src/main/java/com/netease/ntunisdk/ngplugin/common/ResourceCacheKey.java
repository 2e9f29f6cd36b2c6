/*
 * A cache key built from a source key, a signature, a target size, an optional transformation, the
 * decoded resource class and options. equals and hashCode cover all of these. updateDigest feeds
 * them into a MessageDigest in a fixed order, borrowing a byte array from arrayPool for the size
 * and returning it at the end. The class-name bytes are kept in a static cache shared by every
 * key.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ResourceCacheKey implements Key {
    /**
     * The cache is static, so every key shares it. It is constructed with a bound of 50.
     */
    public static final SizeBoundedCache<Class<?>, byte[]> resourceClassBytesCache = new SizeBoundedCache<>(50L);
    public final ValueStore arrayPool;
    public final Key sourceKey;
    public final Key signature;
    public final int width;
    public final int height;
    public final Class<?> resourceClass;
    public final Options options;
    public final ImageTransformation<?> transformation;

    public ResourceCacheKey(ValueStore arrayPool, Key sourceKey, Key signature, int width, int height,
                             ImageTransformation<?> appliedTransformation, Class<?> decodedResourceClass, Options options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = appliedTransformation;
        this.resourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ResourceCacheKey)) {
            return false;
        } else {
            ResourceCacheKey other = (ResourceCacheKey)o;
            // Only the transformation is compared null-safely. The class, source key, signature
            // and options are dereferenced directly, so they must be non-null.
            return this.height == other.height && this.width == other.width && CommonUtils3.equalsNullSafe(this.transformation, other.transformation) && this.resourceClass.equals(other.resourceClass) && this.sourceKey.equals(other.sourceKey) && this.signature.equals(other.signature) && this.options.equals(other.options);
        }
    }

    @Override
    public final int hashCode() {
        int result = this.sourceKey.hashCode();
        result = 31 * result + this.signature.hashCode();
        result = 31 * result + this.width;
        result = 31 * result + this.height;
        // A null transformation adds nothing to the hash. This stays consistent with equals, since
        // null only matches null.
        if (this.transformation != null) {
            result = 31 * result + this.transformation.hashCode();
        }

        result = 31 * result + this.resourceClass.hashCode();
        result = 31 * result + this.options.hashCode();
        return result;
    }

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        // The borrowed array needs at least 8 bytes for the two ints; a shorter one makes putInt
        // throw BufferOverflowException.
        byte[] dimensions = (byte[])this.arrayPool.getValue();
        // ByteBuffer writes big-endian by default, so width 100 and height 200 become 00 00 00 64
        // 00 00 00 C8.
        ByteBuffer.wrap(dimensions).putInt(this.width).putInt(this.height).array();
        // The feeding order fixes the digest: reordering these calls changes every key's digest,
        // so previously stored entries no longer match.
        this.signature.updateDigest(messageDigest);
        this.sourceKey.updateDigest(messageDigest);
        messageDigest.update(dimensions);
        if (this.transformation != null) {
            this.transformation.updateDigest(messageDigest);
        }

        this.options.updateDigest(messageDigest);
        byte[] resourceClassBytes = (byte[])resourceClassBytesCache.get(this.resourceClass);
        if (resourceClassBytes == null) {
            // The name is encoded with CHARSET only the first time a class is seen; later keys for
            // that class reuse the cached bytes.
            resourceClassBytes = this.resourceClass.getName().getBytes(CHARSET);
            resourceClassBytesCache.put(this.resourceClass, resourceClassBytes);
        }

        messageDigest.update(resourceClassBytes);
        // The array goes back to the pool only after it has been digested, and this key must not
        // touch it afterwards.
        this.arrayPool.put(dimensions);
    }

    @Override
    public final String toString() {
        return "ResourceCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + ", width=" + this.width + ", height=" + this.height + ", decodedResourceClass=" + this.resourceClass + ", transformation='" + this.transformation + '\'' + ", options=" + this.options + '}';
    }
}
