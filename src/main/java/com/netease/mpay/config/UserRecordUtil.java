package com.netease.mpay.config;

import androidx.annotation.NonNull;

import com.netease.mpay.server.response.UserStateResp;

import java.util.HashMap;

// How a login is recorded: checks on a stored account's login type, and the request that turns a
// login answer into the parameters kept with the record.
public class UserRecordUtil {
    public static class Request {
        public final UserStateResp resp;
        public boolean remember;

        public Request(UserStateResp resp) {
            this.resp = resp;
        }

        public Request setRemember(boolean remember) {
            this.remember = remember;
            return this;
        }
    }

    public static boolean isLoginType(AccountInfo info, int loginType) {
        return info != null && info.loginType == loginType;
    }

    // Login type 7 is the mobile login by SMS code.
    public static boolean isLoginBySms(AccountInfo info) {
        return isLoginType(info, 7);
    }

    // Login type 14 is the sign-in through the mobile number linked to the account.
    public static boolean isAssociated(AccountInfo info) {
        return isLoginType(info, 14);
    }

    // An account whose session token is gone must sign in again.
    public static boolean needsRelogin(AccountInfo info) {
        return info != null && info.isTokenExpired();
    }

    public HashMap<String, String> toParams(Request request) {
        return toParams(request.resp);
    }

    public HashMap<String, String> toParams(@NonNull UserStateResp resp) {
        return new HashMap<>();
    }
}
