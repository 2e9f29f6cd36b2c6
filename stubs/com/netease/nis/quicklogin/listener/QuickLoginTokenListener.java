// Stand-in for the quick-login SDK's callback com.netease.nis.quicklogin.listener.QuickLoginTokenListener
// (external SDK, served by no registry).
package com.netease.nis.quicklogin.listener;

public interface QuickLoginTokenListener {
    void onGetTokenSuccess(String token, String accessToken);

    void onGetTokenError(String token, String msg);
}
