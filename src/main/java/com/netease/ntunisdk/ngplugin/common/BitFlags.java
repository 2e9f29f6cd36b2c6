/*
 * Keeps a set of bits in the public flags int. addFlags ORs bits in and never clears any, and
 * hasFlags is true only when every requested bit is set.
 */
package com.netease.ntunisdk.ngplugin.common;

public abstract class BitFlags {
    public int flags;

    public final void addFlags(int flag) {
        flags = flag | flags;
    }

    public final boolean isSignBitSet() {
        // Integer.MIN_VALUE has only bit 31 set, so this tests the sign bit.
        return hasFlags(Integer.MIN_VALUE);
    }

    public final boolean hasFlags(int flag) {
        return (flags & flag) == flag;
    }
}
