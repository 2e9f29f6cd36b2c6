package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/** A signature key that adds nothing to a digest. */
public final class EmptySignature implements Key {

    /**
     * Shared single instance.
     */
    public static final EmptySignature INSTANCE = new EmptySignature();

    /**
     * Writes nothing, so the digest is left unchanged.
     */
    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
