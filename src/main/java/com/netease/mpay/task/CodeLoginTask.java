/*
 * Logs in with a single token through BattleNetAuthRequest, rejecting an empty token up front, and
 * lets an optional remark replace the response's tokenValue before the result is saved.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.mpay.R;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.config.UserRecordUtil;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.login.BattleNetAuthRequest;
import com.netease.mpay.server.response.UserStateResp;

public class CodeLoginTask extends BaseTask {

    private String token;

    public CodeLoginTask(Activity activity, String gameId, String sessionId, RequestOptions options, String token, Callback2 callback) {
        // The base flag is fixed to true here, whatever the caller wants.
        super(activity, gameId, sessionId, options, true, callback);
        this.token = token;
    }

    private String remark;

    /**
     * Chainable; must be called before the task runs, because handleResponse reads remark only
     * once the response arrives.
     */
    public CodeLoginTask setRemark(String _remark) {
        remark = _remark;
        return this;
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public BaseRequestParams buildRequest(RequestContext ctx) throws ServerException.AuthError {
        // An empty or null token fails with an AuthError and no request is sent.
        if (TextUtils.isEmpty(token)) {
            throw new ServerException.AuthError(PluginHelper.getString(activity, R.string.netease_mpay__login_failed));
        }
        return new BattleNetAuthRequest(ctx.accountConfig.deviceId, token);
    }

    @Override
    public void handleResponse(RequestContext ctx, UserStateResp response) {
        // Only a non-empty remark overrides tokenValue; with a null or empty remark the server's
        // value is saved unchanged.
        if (!TextUtils.isEmpty(remark)) {
            response.tokenValue = remark;
        }
        saveResult(ctx, response, new UserRecordUtil.Request(response), true);
    }
}
