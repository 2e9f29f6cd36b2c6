/*
 * Callbacks the host implements for account deletion, QR-code scanner requests and client log
 * records, with two account-deletion error codes.
 */
package com.netease.mpay;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public interface CommonMpayExtCallback {
    public static final int ERR_CODE_ACCOUNT_HAS_BEEN_DELETED = 1419;
    public static final int ERR_CODE_ACCOUNT_IN_DELETION = 1418;

    void onDeleteAccountCallback(String str, int i);

    void onOpenQRCodeScanner(String str, String str2);

    /**
     * kvs may be null, while action and description must not be.
     */
    void onSaveClientLog(@NonNull String action, @NonNull String description, @Nullable Map<String, String> kvs);
}
