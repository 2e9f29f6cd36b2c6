/*
 * User subtype adding a display name, taken from the login result's clientUsername, or from the
 * state response's lastMessage when built from a token and UserStateResp.
 */
package com.netease.mpay;

import com.netease.mpay.intent.LoginResult;
import com.netease.mpay.server.response.UserStateResp;

public class UserExt extends User {

    // 展示用户名
    public String displayName;

    public UserExt(LoginResult loginResult) {
        super(loginResult);
        displayName = loginResult.clientUsername;
    }

    public UserExt(String shanyanToken, UserStateResp userState) {
        super(shanyanToken, userState);
        displayName = userState.lastMessage;
    }
}
