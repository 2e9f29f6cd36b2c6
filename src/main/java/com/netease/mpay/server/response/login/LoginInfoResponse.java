/*
 * Response wrapping one non-null login info object, which is supplied only through the
 * constructor.
 */
package com.netease.mpay.server.response.login;

import androidx.annotation.NonNull;

import com.netease.mpay.login.exlogin.ExLoginData;
import com.netease.mpay.server.response.ServerResponse;

public class LoginInfoResponse extends ServerResponse {
    @NonNull public ExLoginData loginInfo;

    public LoginInfoResponse(@NonNull ExLoginData loginInfo) {
        this.loginInfo = loginInfo;
    }
}
