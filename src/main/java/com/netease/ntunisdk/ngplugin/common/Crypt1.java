package com.netease.ntunisdk.ngplugin.common;

/**
 * Cipher settings of the analytics config file (AnalyticsConfigLoader encrypts and decrypts it
 * with the product key): AES in CBC mode; no IV of its own, so callers use the default zero IV.
 */
public final class Crypt1 {
    private Crypt1() {}

    public static byte[] getIv() {
        return null;
    }

    public static byte[] getDefaultIv() {
        return new byte[16];
    }

    public static String getTransformation() {
        return "AES/CBC/PKCS5Padding";
    }
}
