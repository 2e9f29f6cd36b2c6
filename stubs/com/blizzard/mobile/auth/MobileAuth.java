// Stand-in for the Battle.net auth SDK's entry point (com.blizzard.mobile.auth.MobileAuth).
// The Battle.net sign-in page can't be reached here, so a started flow is answered with onCancel
// (on the main thread) to the listener last registered. No account is ever signed in, so
// isAuthenticated() stays false until an account is held.
package com.blizzard.mobile.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blizzard.mobile.auth.account.BlzAccount;

public class MobileAuth {
    private static final MobileAuth INSTANCE = new MobileAuth();

    private Context context;
    private MobileAuthConfig config;
    private CallbackManager callbackManager;
    private BlzAccount authenticatedAccount;

    private MobileAuth() {
    }

    public static MobileAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, MobileAuthConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
    }

    public void registerAuthFlowListener(CallbackManager callbackManager, AuthenticationFlowListener listener) {
        callbackManager.listener = listener;
        this.callbackManager = callbackManager;
    }

    public void startAuthenticationFlow(Activity activity) {
        final CallbackManager manager = callbackManager;
        if (manager == null || manager.listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                manager.listener.onCancel();
            }
        });
    }

    public boolean isAuthenticated() {
        return authenticatedAccount != null;
    }

    @Nullable
    public BlzAccount getAuthenticatedAccount() {
        return authenticatedAccount;
    }

    public void setAuthenticatedAccount(String accountId, OnAuthenticatedAccountSetListener listener) {
        BlzAccount account = authenticatedAccount;
        if (account != null && TextUtils.equals(account.getAccountId(), accountId)) {
            listener.onAuthenticatedAccountSet(account);
        } else {
            authenticatedAccount = null;
            listener.onAuthenticatedAccountRemoved();
        }
    }
}
