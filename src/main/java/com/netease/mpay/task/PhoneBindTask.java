/*
 * Sends account, token, nickname and mobile in a ReservedRequest together with game, session and
 * device info, then completes the login through finishLogin with a remembered record.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.data.config.UserRecord;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.request.login.ReservedRequest;
import com.netease.mpay.server.response.UserStateResp;

public class PhoneBindTask extends BaseTask {

    private String accountId;
    private String token;
    private String nickname;
    private String mobile;

    public PhoneBindTask(Activity activity, String gameId, String sessionId, RequestOptions options, String accountId, String token, String nickname, String mobile, boolean bind, Callback2 callback) {
        // bind is passed in the position the other tasks here use for autoLogin.
        super(activity, gameId, sessionId, options, bind, callback);
        this.accountId = accountId;
        this.token = token;
        this.nickname = nickname;
        this.mobile = mobile;
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public BaseRequestParams buildRequest(RequestContext ctx) {
        // Device info comes from the account manager's config at request time; gameId and
        // sessionId come from the base task.
        return new ReservedRequest(gameId, ctx.accountConfig.deviceId, accountId, token, nickname, mobile, ctx.accountManager.config().getDeviceInfo(activity), sessionId);
    }

    @Override
    public void handleResponse(RequestContext ctx, UserStateResp response) {
        // Unlike the sibling tasks, this one calls finishLogin rather than saveResult and uses
        // UserRecord.UserRecordUtil with remember set to true.
        finishLogin(ctx, response, new UserRecord.UserRecordUtil(response).setRemember(true), true);
    }
}
