// Stand-in for the Battle.net auth SDK's sign-in listener (com.blizzard.mobile.auth.AuthenticationFlowListener).
package com.blizzard.mobile.auth;

import androidx.annotation.NonNull;

import com.blizzard.mobile.auth.account.BlzAccount;
import com.blizzard.mobile.auth.error.BlzMobileAuthError;

public interface AuthenticationFlowListener {
    void onAuthenticated(@NonNull BlzAccount account);

    void onCancel();

    void onError(@NonNull BlzMobileAuthError error);
}
