/*
 * Contract for keys that compare by equals and hashCode and write their identity into a
 * MessageDigest; UTF8_CHARSET is shared for encoding strings.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    @Override
    boolean equals(Object obj);
    @Override
    int hashCode();
    void updateDigest(@NonNull MessageDigest messageDigest);
}
