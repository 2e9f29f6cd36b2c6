/*
 * Receives an SMS verification callback to bind, or a verification error.
 */
package com.netease.mpay.view.login.page;

import com.netease.mpay.view.login2.SmsLoginView;

public interface VerifyListener {
    void onVerifyResult(SmsLoginView.SmsLoginCallback callback);
    void onVerifyError(String error);
}
