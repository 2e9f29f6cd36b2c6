/*
 * Logs in with a ticket through YixinAuthRequest, failing with an AuthError before any request
 * when the ticket is empty, then saves the returned user state.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.mpay.R;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.config.UserRecordUtil;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.login.YixinAuthRequest;
import com.netease.mpay.server.response.UserStateResp;

public class TicketLoginTask extends BaseTask {

    private String ticket;

    public TicketLoginTask(Activity activity, String gameId, String sessionId, RequestOptions options, String ticket, Callback2 callback) {
        // The base flag is fixed to true for this login path.
        super(activity, gameId, sessionId, options, true, callback);
        this.ticket = ticket;
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public BaseRequestParams buildRequest(RequestContext ctx) throws ServerException.AuthError {
        // A null or empty ticket is rejected with the generic login-failed message.
        if (TextUtils.isEmpty(ticket)) {
            throw new ServerException.AuthError(PluginHelper.getString(activity, R.string.netease_mpay__login_failed));
        }
        // Only the device id and the ticket are sent.
        return new YixinAuthRequest(ctx.accountConfig.deviceId, ticket);
    }

    @Override
    public void handleResponse(RequestContext ctx, UserStateResp response) {
        // The record is built from the same response, and true marks the result as a completed
        // login.
        saveResult(ctx, response, new UserRecordUtil.Request(response), true);
    }
}
