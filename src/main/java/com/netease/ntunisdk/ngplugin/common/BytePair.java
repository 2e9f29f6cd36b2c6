/*
 * Holds two byte arrays side by side, storing the references without copying.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class BytePair {
    public final byte[] first;
    public final byte[] second;

    public BytePair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
