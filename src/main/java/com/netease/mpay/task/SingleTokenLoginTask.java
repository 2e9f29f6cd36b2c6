/*
 * Logs in with a single token: buildRequest rejects an empty token with the login-failed message
 * and sends it with the stored user id, and handleResponse saves the response as a user record.
 * isLoadingEnabled returns true.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.config.UserRecordUtil;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.login.DouyinAuthRequest;
import com.netease.mpay.server.response.UserStateResp;

public class SingleTokenLoginTask extends BaseTask {
    private String token;

    public SingleTokenLoginTask(final Activity activity, final String appId, final String sessionId, final RequestOptions options, final String token, final Callback2 callback) {
        super(activity, appId, sessionId, options, true, callback);
        this.token = token;
    }

    @Override
    public BaseRequestParams buildRequest(RequestContext context) throws ServerException.FailureException {
        // A null or empty token fails before any request is built.
        if(TextUtils.isEmpty(token)) {
            throw new ServerException.FailureException(PluginHelper.getString(activity, R.string.netease_mpay__login_failed));
        }
        // Only the stored user id and the token are sent; no app id or device data is included.
        return new DouyinAuthRequest(context.accountConfig.userId, token);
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
