/*
 * Builds an SMS login request from a phone number, a secret and an optional captcha. It then saves
 * the returned user state with a binding record.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.config.MobileRecord.SmsBindingRequest;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.login.SmsLoginRequest;
import com.netease.mpay.server.response.UserStateResp;

public class PhoneLoginTask extends BaseTask {
    private String account;
    private String secret;
    private String captcha;

    public PhoneLoginTask(Activity activity, String appId, String appChannel, RequestOptions options,
                          String phone, String secret, Callback2 callback) {
        super(activity, appId, appChannel, options, true, callback);
        account = phone;
        this.secret = secret;
    }

    /**
     * Must be called before the task runs for the captcha to reach the request; if it is not
     * called, captcha stays null when passed to setUpSmsTicket.
     */
    public PhoneLoginTask setCaptcha(String captcha) {
        this.captcha = captcha;
        return this;
    }

    @Override
    public BaseRequestParams buildRequest(RequestContext context) {
        return new SmsLoginRequest(
                context.accountConfig.deviceId, account, secret
        ).setUpSmsTicket(captcha);
    }

    @Override
    public void handleResponse(RequestContext context, UserStateResp userState) {
        // Same save rule as the other SMS-binding logins: the result is marked ok only when
        // bindRequired is false.
        saveResult(context, userState, new SmsBindingRequest(userState, true), !userState.bindRequired);
    }
}
