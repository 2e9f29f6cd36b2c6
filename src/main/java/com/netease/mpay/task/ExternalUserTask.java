/*
 * Sends a device info request for another user through a task that requires a token, and returns
 * the server's text response to the callback.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.request.account.DeviceInfoRequest;
import com.netease.mpay.server.response.TextResp;
import com.netease.mpay.task.base.TaskCallback;

public class ExternalUserTask extends TokenRequiredTask {
    /**
     * Shadows the inherited userId: super.userId sets up the ServerRequest, while this one names
     * the user the request asks about.
     */
    private final String userId;

    public ExternalUserTask(Activity activity, String appId, String sessionId, String userId, TaskCallback<TextResp> callback) {
        super(activity, appId, sessionId, callback);
        this.userId = userId;
    }

    public TextResp fetchAccountInfo(TaskContext context) throws ServerException {
        ServerRequest<TextResp> request = new ServerRequest<>(activity, appId, super.userId);
        return request.send(new DeviceInfoRequest(context.getAccountConfig().userId, userId));
    }

    @Override
    public Object doRequest(TaskContext context) throws ServerException {
        return fetchAccountInfo(context);
    }
}
