/*
 * Runnable that passes a stored authorization code, along with the client id from
 * OAuthSignatureHelper.INSTANCE, to the registered OAuth callback.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.bilibili.lib.accountoauth.OAuthManager;

public final class AuthCodeTask implements Runnable {
    public final String code;

    public AuthCodeTask(String code) {
        this.code = code;
    }

    @Override
    public final void run() {
        OAuthManager.IOauthCallback callback = OAuthSignatureHelper.INSTANCE.getOauthCallback();
        // With no callback registered, the code is dropped and nothing else happens.
        if (callback != null) {
            callback.onGetCode(OAuthSignatureHelper.INSTANCE.getClientId(), code);
        }
    }
}
