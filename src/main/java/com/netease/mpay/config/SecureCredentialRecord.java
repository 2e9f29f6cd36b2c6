/*
 * Holds two string values as plain text in memory and encodes them only when written. Each value
 * is turned to bytes, Base64-encoded, then passed through CodecUtil, and readFrom reverses those
 * steps.
 */
package com.netease.mpay.config;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import android.util.Base64;
import com.netease.mpay.widget.CodecUtil;

import java.util.HashMap;

public class SecureCredentialRecord extends CopyableConfig {
    public String encodedA;
    public String encodedB;

    @Nullable
    public SecureCredentialRecord copyEncoded() {
        return (SecureCredentialRecord)safeClone();
    }

    @Nullable
    @Override
    public CopyableConfig copy() {
        return copyEncoded();
    }

    private String encodeValue(String value) {
        // getBytes() uses the platform default charset, and decodeValue rebuilds the string the
        // same way with the same Base64 flags, so the two sides must stay matched.
        return CodecUtil.encodeToString(Base64.encode(value.getBytes(), 4));
    }

    private static String decodeValue(String value) {
        if (TextUtils.isEmpty(value)) {
            // A null or empty stored value reads back as an empty string rather than null.
            return "";
        }
        return new String(Base64.decode(CodecUtil.decodeFromString(value), 4));
    }

    @Override
    public void writeTo(HashMap<String, String> map) {
        putString(map, "0", encodeValue(encodedA));
        putString(map, "1", encodeValue(encodedB));
    }

    @Override
    public void readFrom(HashMap<String, String> map, ConfigFactory.LoadParams params) {
        encodedA = decodeValue(removeString(map, "0"));
        encodedB = decodeValue(removeString(map, "1"));
    }
}
