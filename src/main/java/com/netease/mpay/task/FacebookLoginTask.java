/*
 * Logs in with a Facebook access token: buildRequest takes the token string out of the
 * AccessToken, rejects an empty one with the login-expired message, and sends it with the app id,
 * the stored user id and the given user id. handleResponse saves the response as a user record,
 * and isLoadingEnabled returns true.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.config.UserRecordUtil;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.login.FacebookAuthRequest;
import com.netease.mpay.server.response.UserStateResp;

public class FacebookLoginTask extends BaseTask {
    private String userId;
    private AccessToken facebookToken;

    public FacebookLoginTask(final Activity activity, final String appId, final String sessionId, final RequestOptions options, final String userId, final AccessToken facebookToken, final Callback2 callback) {
        super(activity, appId, sessionId, options, false, callback);
        this.userId = userId;
        this.facebookToken = facebookToken;
    }

    @Override
    public BaseRequestParams buildRequest(RequestContext context) throws ServerException.FailureException {
        // Only the token string is sent; the other fields of the AccessToken are not used.
        String token = this.facebookToken.getToken();
        // An empty token string fails before any request is built, asking the user to log in
        // again.
        if (TextUtils.isEmpty(token)) {
            throw new ServerException.FailureException(PluginHelper.getString(activity, R.string.netease_mpay__err_login_expired_and_login_again));
        }
        return new FacebookAuthRequest(appId, context.accountConfig.userId, this.userId, token);
    }

    @Override
    public void handleResponse(RequestContext context, UserStateResp resp) {
        saveResult(context, resp, new UserRecordUtil.Request(resp), true);
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }
}
