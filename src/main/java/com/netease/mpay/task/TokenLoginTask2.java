/*
 * Logs in again with a stored account: buildRequest looks up the account by id and sends its user
 * id and token with the given access and refresh tokens, and handleResponse picks the record type
 * and login flag from the response's loginType before saving.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.mpay.R;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.config.MobileRecord;
import com.netease.mpay.config.UserRecordUtil;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.request.login.LoginRequestParams;
import com.netease.mpay.server.response.UserStateResp;

public class TokenLoginTask2 extends BaseTask {

    private String accountId;
    private String accessToken;
    private String refreshToken;
    /**
     * Kept separately from the base flag and sent only inside the request.
     */
    private boolean autoLogin;

    public TokenLoginTask2(Activity activity, String gameId, String sessionId, RequestOptions options, String accountId, String accessToken, String refreshToken, boolean autoLogin, Callback2 callback) {
        // The base receives true no matter what autoLogin is; the caller's value goes only into
        // the request.
        super(activity, gameId, sessionId, options, true, callback);

        this.accountId = accountId;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.autoLogin = autoLogin;
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public BaseRequestParams buildRequest(RequestContext ctx) throws ServerException.AuthError {
        // The account is read from the store each time the request is built, so a removed account
        // fails here.
        AccountInfo account = ctx.accountManager.getAccountStore().getAccount(accountId);
        // A missing account or an empty token throws an AuthError; an empty userId is not checked.
        if (account == null || TextUtils.isEmpty(account.token)) {
            throw new ServerException.AuthError(PluginHelper.getString(activity, R.string.netease_mpay__err_login_expired_and_login_again));
        }
        // The stored account's userId is sent, not the accountId used to look it up.
        return new LoginRequestParams(ctx.accountConfig.deviceId,
                account.userId,
                account.token,
                accessToken,
                refreshToken,
                ctx.accountManager.config().getDeviceInfo(activity),
                autoLogin);
    }

    @Override
    public void handleResponse(RequestContext ctx, UserStateResp response) {
        boolean login = true;
        UserRecordUtil.Request record = null;
        // For loginType 7, login stays true only when bindRequired is false, for example
        // bindRequired true gives login false and an SmsBindingRequest record; every other
        // loginType saves a remembered record with login true.
        if (7 == response.loginType) {
            login = !response.bindRequired;
            record = new MobileRecord.SmsBindingRequest(response, true);
        } else {
            record = new UserRecordUtil.Request(response).setRemember(true);
        }
        saveResult(ctx, response, record, login);
    }
}
