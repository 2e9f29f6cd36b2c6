/*
 * Logs in with a Weibo OAuth token by checking that the token and its uid and access token are
 * present, sending a WeiboAuthRequest, and saving the result as a completed login.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.mpay.R;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.config.UserRecordUtil;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.login.WeiboAuthRequest;
import com.netease.mpay.server.response.UserStateResp;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;

public class WeiboLoginTask extends BaseTask {

    private Oauth2AccessToken weiboToken;

    public WeiboLoginTask(Activity activity, String gameId, String sessionId, RequestOptions options, Oauth2AccessToken token, Callback2 callback) {
        // The base flag is fixed to true for this login path.
        super(activity, gameId, sessionId, options, true, callback);
        this.weiboToken = token;
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public BaseRequestParams buildRequest(RequestContext ctx) throws ServerException.AuthError {
        // A null token object fails before its fields are read.
        if (weiboToken == null) {
            throw new ServerException.AuthError(PluginHelper.getString(activity, R.string.netease_mpay__login_failed));
        }
        final String weiboId = weiboToken.getUid();
        final String accessToken = weiboToken.getAccessToken();
        // An empty uid or an empty access token fails with the same login-failed message.
        if (TextUtils.isEmpty(weiboId) || TextUtils.isEmpty(accessToken)) {
            throw new ServerException.AuthError(PluginHelper.getString(activity, R.string.netease_mpay__login_failed));
        }
        // appId here is the inherited field, since this class declares none of its own.
        return new WeiboAuthRequest(appId, ctx.accountConfig.deviceId, weiboId, accessToken);
    }

    @Override
    public void handleResponse(RequestContext ctx, UserStateResp response) {
        // The record is built from the same response, and true marks the result as a completed
        // login.
        saveResult(ctx, response, new UserRecordUtil.Request(response), true);
    }
}
