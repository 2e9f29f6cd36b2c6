/*
 * Pool factory that wraps a new SHA-256 MessageDigest in a KeyDigester.DigestHolder for each pool
 * slot.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MessageDigestFactory implements ObjectPools.Factory {
    @Override
    public final Object create() {
        try {
            return new KeyDigester.DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so the checked exception is rethrown
            // unchecked rather than declared.
            throw new RuntimeException(e);
        }
    }
}
