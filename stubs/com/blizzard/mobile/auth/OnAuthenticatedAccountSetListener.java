// Stand-in for the Battle.net auth SDK's account-switch listener (com.blizzard.mobile.auth.OnAuthenticatedAccountSetListener).
package com.blizzard.mobile.auth;

import androidx.annotation.NonNull;

import com.blizzard.mobile.auth.account.BlzAccount;
import com.blizzard.mobile.auth.error.BlzMobileAuthError;

public interface OnAuthenticatedAccountSetListener {
    void onAuthenticatedAccountSet(@NonNull BlzAccount account);

    void onAuthenticatedAccountRemoved();

    void onError(@NonNull BlzMobileAuthError error);
}
