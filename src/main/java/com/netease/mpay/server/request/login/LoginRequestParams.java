/*
 * Supplies the form fields for the token login: the constructor keeps the seven values and
 * addRequestParams appends them, in a fixed order, to the list the base request passes in; nothing
 * here reads the answer.
 */
package com.netease.mpay.server.request.login;

import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

// Signs a stored account in again with its token and the access and refresh tokens it holds
// (/api/users/login/token), with the device's info and whether it is an automatic login.
public class LoginRequestParams extends BaseRequestParams {
    String deviceId;
    String userId;
    String token;
    String accessToken;
    String refreshToken;
    String deviceInfo;
    boolean autoLogin;

    public LoginRequestParams(String deviceId, String userId, String token, String accessToken, String refreshToken, String deviceInfo, boolean autoLogin) {
        super(POST, "/api/users/login/token");
        this.deviceId = deviceId;
        this.userId = userId;
        this.token = token;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.deviceInfo = deviceInfo;
        this.autoLogin = autoLogin;
    }

    @Override
    public void addRequestParams(ArrayList<NameValuePair> params) {
        params.add(new NameValuePairImpl("device_id", deviceId));
        params.add(new NameValuePairImpl("user_id", userId));
        params.add(new NameValuePairImpl("token", token));
        params.add(new NameValuePairImpl("access_token", accessToken));
        params.add(new NameValuePairImpl("refresh_token", refreshToken));
        params.add(new NameValuePairImpl("device_info", deviceInfo));
        // Booleans go out as "1" or "0": an automatic login sends auto_login=1, a user-started one
        // auto_login=0.
        params.add(new NameValuePairImpl("auto_login", autoLogin ? "1" : "0"));
    }
}
