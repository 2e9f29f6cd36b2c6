/*
 * Logs in with an account id, username and password by sending a UserByUrsCookieRequest from
 * buildRequest, then stores the returned user state through saveResult in handleResponse; BaseTask
 * drives the order between the two steps.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.config.AccountConfig;
import com.netease.mpay.config.UserRecordUtil;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.login.UserByUrsCookieRequest;
import com.netease.mpay.server.response.UserStateResp;

public class AccountLoginTask extends BaseTask {

    private String accountId;
    private String username;
    private String password;
    /**
     * This field hides the appId inherited from BaseTask; both values are sent, as separate
     * arguments of the request.
     */
    private String appId;
    private String extra;

    public AccountLoginTask(Activity activity, String gameId, String sessionId, RequestOptions options, String appId, String accountId, String username, String password, String extra, boolean autoLogin, Callback2 callback) {
        super(activity, gameId, sessionId, options, autoLogin, callback);

        this.accountId = accountId;
        this.username = username;
        this.password = password;
        this.appId = appId;
        this.extra = extra;
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public BaseRequestParams buildRequest(RequestContext ctx) {
        AccountConfig config = ctx.accountConfig;
        // super.appId is the inherited value and the bare appId is this class's field, so the
        // request carries two distinct ids plus the device id and key from the account config.
        return new UserByUrsCookieRequest(super.appId, config.deviceId, config.deviceKey, appId, accountId, username, password, extra);
    }

    @Override
    public void handleResponse(RequestContext ctx, UserStateResp response) {
        // The record passed to saveResult is built from the same response, and the final true
        // marks the result as a completed login.
        saveResult(ctx, response, new UserRecordUtil.Request(response), true);
    }
}
