/*
 * Static helpers: an MD5 digest that returns null if the platform lacks MD5, lowercase hex
 * encoding, and random bytes drawn from one shared SecureRandom.
 */
package com.netease.ntunisdk.core.security;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/** Digest, hex and random-byte helpers used by the udid and file stores. */
public class SecurityUtils {
    private static final char[] HEX = "0123456789abcdef".toCharArray();
    private static final SecureRandom RANDOM = new SecureRandom();

    public static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static String hexlify(byte[] data) {
        if (data == null) {
            return null;
        }
        // Two hex characters per byte, so an empty array gives an empty string rather than null.
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The mask after the shift keeps the index in 0..15 even for negative bytes; e.g. byte
            // 0xAB (-85) shifts to -6, masks to 10 for 'a', and its low nibble gives 'b'.
            out[i * 2] = HEX[(data[i] >> 4) & 0xF];
            out[i * 2 + 1] = HEX[data[i] & 0xF];
        }
        return new String(out);
    }

    public static byte[] random(int length) {
        // A negative length throws NegativeArraySizeException here.
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
