package com.netease.mpay.server.response;

// What a check of a mobile number gives before its login: whether it is a verified (registered)
// account, and whether the login must, or should, go by SMS code.
public class LoginInfo extends ResultFlags {
    public boolean forceSms;
    public boolean preferSms;

    public LoginInfo(boolean verified, boolean forceSms, boolean preferSms) {
        this.verified = verified;
        this.forceSms = forceSms;
        this.preferSms = preferSms;
    }

    // The check's answer: allowed method 1 is the SMS code (forced), 2 the voice code (needUpdate);
    // the first one allowed is the default (ResultFlags.code). It tells nothing of the password.
    public LoginInfo(ResultFlags flags) {
        this(flags.verified, false, flags.code == 1);
        code = flags.code;
        needUpdate = flags.needUpdate;
        forced = flags.forced;
        message = flags.message;
        url = flags.url;
    }
}
