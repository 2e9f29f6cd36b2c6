/*
 * Hashes a file or a byte array and returns the digest as lowercase hex. It uses MessageDigest
 * instances created once and kept in a shared map keyed by upper-case algorithm name. Both methods
 * are synchronized on the class because they reuse those instances. digest() resets an instance
 * after each use, and the IO error path resets it by hand, so no partial data carries into the
 * next call.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import io.sentry.instrumentation.file.SentryFileInputStream;

public final class FileDigestUtil {
    public static final HashMap<String, MessageDigest> DIGESTS = new HashMap<>();

    static {
        // The lookups run in order. If one algorithm is unavailable, the exception skips it and
        // every later entry, and lookups of those names then return null.
        try {
            DIGESTS.put("MD5", MessageDigest.getInstance("MD5"));
            DIGESTS.put("SHA1", MessageDigest.getInstance("SHA1"));
            DIGESTS.put("SHA256", MessageDigest.getInstance("SHA256"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    public static synchronized String computeFileDigest(String digestAlg, String absolutePath) {
        if (digestAlg == null) {
            return null;
        }
        // The name is upper-cased, so "md5" and "MD5" both match. A null name or an unknown one
        // returns null.
        MessageDigest md = DIGESTS.get(digestAlg.toUpperCase());
        if (md == null) {
            return null;
        }
        FileInputStream is = null;
        try {
            is = SentryFileInputStream.Factory.create(new FileInputStream(absolutePath), absolutePath);
            // Reads in 32 KiB chunks and feeds the digest only the bytes actually read in each
            // pass.
            byte[] digestBuffer = new byte[32768];
            while (true) {
                int bytesRead = is.read(digestBuffer);
                if (bytesRead == -1) {
                    break;
                }
                md.update(digestBuffer, 0, bytesRead);
            }
            byte[] hashBytes = md.digest();
            StringBuilder hex = new StringBuilder("");
            for (byte b : hashBytes) {
                // Adding 256 forces three hex digits, and substring(1) drops the leading 1, which
                // keeps two-digit padding. Byte 0x0A gives 266, then "10a", then "0a"; byte -1
                // gives 511, then "1ff", then "ff".
                hex.append(Integer.toString((b & 255) + 256, 16).substring(1));
            }
            return hex.toString();
        } catch (IOException e) {
            md.reset();
            e.printStackTrace();
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static synchronized String computeSha1Hex(byte[] input) {
        MessageDigest md = DIGESTS.get("SHA1".toUpperCase());
        if (md == null) {
            return null;
        }
        md.update(input);
        byte[] hashBytes = md.digest();
        StringBuilder hex = new StringBuilder("");
        for (byte b : hashBytes) {
            hex.append(Integer.toString((b & 255) + 256, 16).substring(1));
        }
        return hex.toString();
    }
}
