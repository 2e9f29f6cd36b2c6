// Stand-in for the UniSDK plugin's AesUtils (com.netease.ntunisdk.ngplugin.utils, outside code no
// registry serves). Its only caller decrypts fixed, hidden server domains; by this project's rule hidden
// strings stay hidden, so this stand-in decodes nothing and answers null. The caller then uses its
// flag as the address when the flag is an http address (a setting can point it at this machine).
package com.netease.ntunisdk.ngplugin.utils;

public final class AesUtils {
    private AesUtils() {}

    public static String decrypt(String cipherHex, String key) {
        return null;
    }
}
