/*
 * Fetches WeChat QR sign info for a session token through one WeixinQrSignInfoRequest, with a
 * chainable setSilent.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.login.WeixinQrSignInfoRequest;
import com.netease.mpay.server.response.WeixinSignInfoResp;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

public class SessionTask extends BaseAsyncTask {

    private String sessionToken;

    public SessionTask(Activity activity, String appId, String userId, String sessionToken, TaskCallback<WeixinSignInfoResp> callback) {
        super(activity, appId, userId, callback);
        // The token is stored as given; fetch sends it without checking for null or empty.
        this.sessionToken = sessionToken;
    }

    @Override
    public SessionTask setSilent() {
        super.setSilent();
        return this;
    }

    @Override
    public WeixinSignInfoResp fetch(TaskContext c) throws ServerException {
        // The request carries only the device id and the session token.
        return new ServerRequest<WeixinSignInfoResp>(activity, appId, userId)
                .send(new WeixinQrSignInfoRequest(c.getAccountConfig().deviceId, sessionToken));
    }
}
