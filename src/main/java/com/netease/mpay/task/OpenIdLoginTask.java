/*
 * Logs in with an open id and access token through WeixinAuthRequest and saves the returned user
 * state as a completed login.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.mpay.R;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.config.UserRecordUtil;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.login.WeixinAuthRequest;
import com.netease.mpay.server.response.UserStateResp;

public class OpenIdLoginTask extends BaseTask {

    private String openId;
    private String accessToken;

    public OpenIdLoginTask(Activity activity, String gameId, String sessionId, RequestOptions options, String openId, String accessToken, Callback2 callback) {
        // The base flag is fixed to true for this login path.
        super(activity, gameId, sessionId, options, true, callback);
        this.openId = openId;
        this.accessToken = accessToken;
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public BaseRequestParams buildRequest(RequestContext ctx) throws ServerException.AuthError {
        // Only openId is checked; accessToken is passed to the request as given, even when empty.
        if (TextUtils.isEmpty(openId)) {
            throw new ServerException.AuthError(PluginHelper.getString(activity, R.string.netease_mpay__login_failed));
        }
        return new WeixinAuthRequest(ctx.accountConfig.deviceId, openId, accessToken);
    }

    @Override
    public void handleResponse(RequestContext ctx, UserStateResp response) {
        // The record is built from the same response, and true marks the result as a completed
        // login.
        saveResult(ctx, response, new UserRecordUtil.Request(response), true);
    }
}
