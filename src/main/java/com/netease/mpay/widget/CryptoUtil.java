package com.netease.mpay.widget;

import com.netease.mpay.Logger2;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

// AES encryption of request payloads and stored records; a key that is not 16, 24 or 32 bytes long
// is reduced to 16 bytes by MD5. Gives null when the data cannot be encrypted or decrypted.
public final class CryptoUtil {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private CryptoUtil() {
    }

    // The record BitmapEncoder appended to an image: the bytes before the trailing 4-byte length; null when there is none.
    public static byte[] unpack(byte[] data) {
        if (data == null || data.length < 4) {
            return null;
        }
        int length = java.nio.ByteBuffer.wrap(data, data.length - 4, 4).getInt();
        if (length < 0 || length > data.length - 4) {
            return null;
        }
        return java.util.Arrays.copyOfRange(data, data.length - 4 - length, data.length - 4);
    }

    public static byte[] encrypt(byte[] data, byte[] key) {
        return run(Cipher.ENCRYPT_MODE, data, key);
    }

    public static byte[] encrypt(byte[] data, String key) {
        return run(Cipher.ENCRYPT_MODE, data, key == null ? null : key.getBytes(StandardCharsets.UTF_8));
    }

    public static byte[] decrypt(byte[] data, byte[] key) {
        return run(Cipher.DECRYPT_MODE, data, key);
    }

    public static byte[] decrypt(byte[] data, String key) {
        return run(Cipher.DECRYPT_MODE, data, key == null ? null : key.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] run(int mode, byte[] data, byte[] key) {
        if (data == null || key == null) {
            return null;
        }
        try {
            if (key.length != 16 && key.length != 24 && key.length != 32) {
                key = MessageDigest.getInstance("MD5").digest(key);
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            Logger2.logError(e);
            return null;
        }
    }
}
