/*
 * Logs in with an account and password pair: buildRequest checks both values, then packs them with
 * the stored user id and device id into an SMS auth request, and handleResponse tags the response
 * with login type 26 before saving it as a user record. Retry is switched on in the constructor,
 * and isLoadingEnabled returns true.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.config.UserRecordUtil;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.login.TiktokSmsAuthRequest;
import com.netease.mpay.server.response.UserStateResp;

public class AccountPairLoginTask extends BaseTask {
    private String account;
    private String password;

    public AccountPairLoginTask(final Activity activity, final String appId, final String sessionId, final RequestOptions options, final String account, final String password, final Callback2 callback) {
        super(activity, appId, sessionId, options, true, callback);
        // Retry is switched on for every instance, so callers cannot create this task without it.
        super.enableRetry();
        this.account = account;
        this.password = password;
    }

    @Override
    public BaseRequestParams buildRequest(RequestContext context) throws ServerException.FailureException {
        // Either value being null or empty fails before any request is built, with the generic
        // login-failed message.
        if(TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            throw new ServerException.FailureException(PluginHelper.getString(activity, R.string.netease_mpay__login_failed));
        }
        // The device id comes from the account config held by the request context, not from the
        // app store.
        String deviceId = context.accountConfig.deviceId;
        return new TiktokSmsAuthRequest(context.accountConfig.userId, account, password, deviceId);
    }

    @Override
    public void handleResponse(RequestContext context, UserStateResp resp) {
        // Set before saveResult so the saved record carries this login type.
        resp.loginType = 26;
        saveResult(context, resp, new UserRecordUtil.Request(resp), true);
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }
}
