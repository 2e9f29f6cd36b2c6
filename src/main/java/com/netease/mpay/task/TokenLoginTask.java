/*
 * Logs in with a stored token through MostOneAuthRequest and saves the returned user state. A
 * missing token fails before any request is sent.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.config.UserRecordUtil;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.login.MostOneAuthRequest;
import com.netease.mpay.server.response.UserStateResp;

public class TokenLoginTask extends BaseTask {

    private String token;

    public TokenLoginTask(Activity activity, String appId, String appChannel, RequestOptions options,
                          String token, Callback2 callback) {
        super(activity, appId, appChannel, options, true, callback);

        this.token = token;
    }

    @Override
    public BaseRequestParams buildRequest(RequestContext context) throws ServerException.InvalidTokenException {
        // Null or empty tokens both fail here, with the localized login-failed message in the
        // exception.
        if (TextUtils.isEmpty(token)) {
            throw new ServerException.InvalidTokenException(PluginHelper.getString(activity, R.string.netease_mpay__login_failed));
        }
        return new MostOneAuthRequest(context.accountConfig.deviceId, token);
    }

    @Override
    public void handleResponse(RequestContext context, final UserStateResp userState) {
        // The user record is saved as successful without any bindRequired check, unlike the
        // SMS-based logins.
        saveResult(context, userState, new UserRecordUtil.Request(userState), true);
    }

    /**
     * Always reports that loading is enabled for this task, whatever the options say.
     */
    @Override
    public boolean isLoadingEnabled() {
        return true;
    }
}
