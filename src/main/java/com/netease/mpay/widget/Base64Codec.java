package com.netease.mpay.widget;

import android.util.Base64;

// Base64 text (no line breaks) for the bytes the SDK's stores keep in preferences.
public class Base64Codec {
    public static String encode(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return text == null ? null : Base64.decode(text, Base64.NO_WRAP);
    }
}
