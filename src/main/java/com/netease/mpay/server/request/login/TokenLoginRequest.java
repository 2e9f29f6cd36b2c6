package com.netease.mpay.server.request.login;

import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import org.json.JSONObject;

import java.util.ArrayList;

// Signs a stored account in again with its token, on the device that stored it
// (/games/{gameId}/devices/{deviceId}/users/{userId}/by_token): the token, the client asking,
// the account's login parameter and whether it is a mobile (special) login.
public class TokenLoginRequest extends BaseRequestParams {
    String token;
    String clientId;
    int loginParam;
    boolean special;
    JSONObject loginData; // the stored account's login snapshot, sent when set

    public TokenLoginRequest(String gameId, String userId, String deviceId, String token, String clientId, int loginParam, boolean special) {
        super(POST, "/games/" + gameId + "/devices/" + deviceId + "/users/" + userId + "/by_token");
        this.token = token;
        this.clientId = clientId;
        this.loginParam = loginParam;
        this.special = special;
    }

    public void setLoginData(JSONObject loginData) {
        this.loginData = loginData;
    }

    @Override
    public void addRequestParams(ArrayList<NameValuePair> params) {
        params.add(new NameValuePairImpl("token", token));
        params.add(new NameValuePairImpl("client_id", clientId));
        params.add(new NameValuePairImpl("login_param", String.valueOf(loginParam)));
        params.add(new NameValuePairImpl("special", special ? "1" : "0"));
        if (loginData != null)
            params.add(new NameValuePairImpl("login_data", loginData.toString()));
    }
}
