package com.netease.mpay.data;

import android.content.Context;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// Byte array helpers of the SDK's stores.
public final class ByteUtils {
    // Copies src[from, to) into dst starting at dstPos.
    public static void copyRange(byte[] src, int from, int to, byte[] dst, int dstPos) {
        System.arraycopy(src, from, dst, dstPos, to - from);
    }

    // Encrypts a store's bytes (AES, with a random IV ahead of them) under a key made from the
    // app's package and the store's key; uncipher reverses it.
    public static byte[] cipher(byte[] bytes, Context context, String key) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, storeKey(context, key), new IvParameterSpec(iv));
            byte[] body = c.doFinal(bytes);
            byte[] out = new byte[iv.length + body.length];
            copyRange(iv, 0, iv.length, out, 0);
            copyRange(body, 0, body.length, out, iv.length);
            return out;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // The bytes cipher was given, or null when these can't be read under this store's key.
    public static byte[] uncipher(byte[] bytes, Context context, String key) {
        if (bytes == null || bytes.length < 16)
            return null;
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, storeKey(context, key), new IvParameterSpec(bytes, 0, 16));
            return c.doFinal(bytes, 16, bytes.length - 16);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    private static SecretKeySpec storeKey(Context context, String key) throws GeneralSecurityException {
        byte[] seed = (context.getPackageName() + ":" + key).getBytes();
        return new SecretKeySpec(MessageDigest.getInstance("MD5").digest(seed), "AES");
    }
}
