// Stand-in for the quick-login SDK's callback com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
// (external SDK, served by no registry).
package com.netease.nis.quicklogin.listener;

public interface QuickLoginPreMobileListener {
    void onGetMobileNumberSuccess(String token, String mobileNumber);

    void onGetMobileNumberError(String token, String msg);
}
