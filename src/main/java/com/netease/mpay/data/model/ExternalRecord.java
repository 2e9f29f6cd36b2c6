package com.netease.mpay.data.model;

import com.netease.mpay.config.UserRecordUtil;
import com.netease.mpay.server.response.UserStateResp;

// The login record of an account from an outside system (ExternalAccountLoginTask): the login
// answer with that account's id, token and name.
public class ExternalRecord extends UserRecordUtil {
    public static class ExternalLogin extends Request {
        public final String externalId;
        public final String externalToken;
        public final String externalName;

        public ExternalLogin(UserStateResp resp, String externalId, String externalToken, String externalName) {
            super(resp);
            this.externalId = externalId;
            this.externalToken = externalToken;
            this.externalName = externalName;
        }
    }
}
