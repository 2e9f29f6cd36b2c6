/*
 * Logs in a protected account with a password and saves the returned user state with a binding
 * record.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.config.MobileRecord.SmsBindingRequest;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.api.request.ProtectedLoginRequest;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.widget.CodecUtil;

public class ProtectedLoginTask extends BaseTask {
    private String account;
    private String password;

    public ProtectedLoginTask(Activity activity, String appId, String appChannel, RequestOptions options,
                              String protectedAccount, String password, Callback2 callback) {
        super(activity, appId, appChannel, options, true, callback);

        this.account = protectedAccount;
        this.password = password;
    }

    @Override
    public BaseRequestParams buildRequest(RequestContext context) {
        // Only the password is encoded with CodecUtil before sending; the account, userId and both
        // device identifiers are sent as stored.
        return new ProtectedLoginRequest(context.accountConfig.deviceId, userId, account,
                CodecUtil.encode(password), context.accountManager.getDeviceInfo().getUdid(activity));
    }

    @Override
    public void handleResponse(RequestContext context, final UserStateResp userState) {
        // Passes false to SmsBindingRequest where the SMS and account-list logins pass true; the
        // saved flag still follows bindRequired.
        saveResult(context, userState, new SmsBindingRequest(userState, false), !userState.bindRequired);
    }
}
