package com.netease.mpay;

import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.intent.LoginResult;
import com.netease.mpay.server.response.UserStateResp;

// The signed-in user the SDK hands to the game: the device id, the user id, the session token and
// how the user signed in.
public class User {
    public String devId;
    public String uid;
    public String token;
    public int type;

    public User(LoginResult result) {
        this.devId = result.devId;
        this.uid = result.uid;
        this.token = result.token;
        this.type = result.loginType;
    }

    public User(String devId, AccountInfo account) {
        this.devId = devId;
        this.uid = account.uid;
        this.token = account.token;
        this.type = account.loginType;
    }

    public User(String devId, UserStateResp state) {
        this.devId = devId;
        this.uid = state.accountId;
        this.token = state.token;
        this.type = state.loginType;
    }
}
