package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.common.api.GoogleApiClient;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.config.UserRecordUtil;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.login.GoogleAuthRequest;
import com.netease.mpay.server.response.UserStateResp;

/**
 * Logs in with the id token of a Google sign-in; the token goes to the server as the auth code.
 */
public class GoogleTokenLogin extends BaseTask {
    private final String idToken;

    // The api client stays with the caller, which signs out of Google on failures.
    public GoogleTokenLogin(final Activity activity, final String appId, final String userId, final RequestOptions options, final GoogleApiClient apiClient, final String idToken, final Callback2 callback) {
        super(activity, appId, userId, options, true, callback);
        this.idToken = idToken;
    }

    @Override
    public BaseRequestParams buildRequest(RequestContext context) throws ServerException.FailureException {
        if (TextUtils.isEmpty(idToken)) {
            throw new ServerException.FailureException(PluginHelper.getString(activity, R.string.netease_mpay__login_failed));
        }
        return new GoogleAuthRequest(appId, context.accountConfig.deviceId, idToken);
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
