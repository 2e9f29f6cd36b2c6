package com.netease.mpay.server.response;

// What a check of a mobile number gives before its login: whether it is a verified (registered)
// account, and whether the login must, or should, go by SMS code.
public class LoginInfo extends Response2 {
    public boolean verified;
    public boolean forceSms;
    public boolean preferSms;

    public LoginInfo(boolean verified, boolean forceSms, boolean preferSms) {
        this.verified = verified;
        this.forceSms = forceSms;
        this.preferSms = preferSms;
    }
}
