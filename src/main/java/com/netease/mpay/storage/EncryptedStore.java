/*
 * Wraps byte payloads for storage by scattering them between padding blocks, appending a digest
 * and encrypting the whole with a caller-supplied key string. decryptWithKey undoes the same
 * layout and checks the digest, so both methods must keep identical padding sizes (15, 17, 16) and
 * a 16-byte digest. Two static helpers report whether the device still uses legacy external
 * storage or scoped storage.
 */
package com.netease.mpay.storage;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.netease.mpay.data.ByteUtils;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.CryptoUtil;

import java.util.Arrays;

public class EncryptedStore extends StoreBase {

    public EncryptedStore(Context context, String key) {
        super(context, key);
    }

    /**
     * True below Android 10, or on Android 10 and later when the app runs in legacy external
     * storage mode; the version test short-circuits so isExternalStorageLegacy is only reached on
     * API levels that have it.
     */
    public static boolean isLegacyStorage() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Environment.isExternalStorageLegacy();
    }

    public static boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    // Packs 15 padding bytes, the first third of the data, 17 padding bytes, the rest of the data,
    // 16 padding bytes and the 16-byte digest of the data, then encrypts the whole
    public byte[] encryptWithKey(byte[] data, String cipherKey) {
        // Worked layout for 10 data bytes: firstPart 3, secondPart 7, buffer 74 bytes; padding at
        // 0-14, data[0..3) at 15-17, padding at 18-34, data[3..10) at 35-41, padding at 42-57,
        // digest at 58-73.
        byte[] digest = CodecUtil.digest(data);
        int length = data.length;
        int firstPart = length / 3;
        int secondPart = length - firstPart;
        byte[] packed = new byte[firstPart + 15 + secondPart + 17 + 16 + 16];
        byte[] headPadding = CodecUtil.paddingBytes(15);
        byte[] tailPadding = CodecUtil.paddingBytes(16);
        byte[] middlePadding = CodecUtil.paddingBytes(17);
        ByteUtils.copyRange(headPadding, 0, 15, packed, 0);
        ByteUtils.copyRange(data, 0, firstPart, packed, 15);
        int middleOffset = firstPart + 15;
        ByteUtils.copyRange(middlePadding, 0, 17, packed, middleOffset);
        ByteUtils.copyRange(data, firstPart, firstPart + secondPart, packed, middleOffset + 17);
        ByteUtils.copyRange(tailPadding, 0, 16, packed, data.length + 15 + 17);
        // Only the first 16 bytes of the digest are stored, which is what decryptWithKey compares
        // against.
        ByteUtils.copyRange(digest, 0, 16, packed, data.length + 15 + 17 + 16);
        return CryptoUtil.encrypt(packed, cipherKey);
    }

    // Reverses encryptWithKey; returns null when the digest does not match
    public byte[] decryptWithKey(byte[] data, String cipherKey) {
        byte[] decrypted = CryptoUtil.decrypt(data, cipherKey);
        if (decrypted == null) {
            return null;
        }
        // Strips the 64 fixed bytes; for a 74-byte plaintext this gives 10, matching the encrypt
        // example. Empty input data also encrypts to 64 bytes, so it decrypts to length 0 and
        // comes back as null.
        int length = decrypted.length - 15 - 17 - 16 - 16;
        if (length <= 0) {
            return null;
        }
        // Recomputes the same split point encryptWithKey used, so the middle padding is skipped at
        // 15 + firstPart + 17.
        int firstPart = length / 3;
        byte[] plain = new byte[length];
        int middleOffset = 15 + firstPart;
        ByteUtils.copyRange(decrypted, 15, middleOffset, plain, 0);
        ByteUtils.copyRange(decrypted, middleOffset + 17, decrypted.length - 16 - 16, plain, firstPart);
        byte[] digest = new byte[16];
        ByteUtils.copyRange(decrypted, decrypted.length - 16, decrypted.length, digest, 0);
        // A wrong key, a truncated buffer or altered padding offsets all show up here as a digest
        // mismatch and a null result.
        if (!Arrays.equals(digest, CodecUtil.digest(plain))) {
            return null;
        }
        return plain;
    }
}
