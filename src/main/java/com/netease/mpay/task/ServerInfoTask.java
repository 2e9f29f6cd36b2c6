/*
 * Queries server info for a role, given its channel, level and name, under a second app id and
 * user id, and passes the CodeResp to the callback with retry switched on.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.request.game.ServerInfoRequest;
import com.netease.mpay.server.response.CodeResp;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

public class ServerInfoTask extends BaseAsyncTask {
    /**
     * appId and userId shadow the inherited fields: the inherited ones, set from sdkAppId and
     * sessionId, set up the request, while these describe the target in the request body.
     */
    private String appId;
    private String userId;
    private String channel;
    private int level;
    private String roleName;

    public ServerInfoTask(Activity activity, String sdkAppId, String sessionId, String appId, String userId, String channel, int level, String roleName, TaskCallback<CodeResp> callback) {
        super(activity, sdkAppId, sessionId, callback);
        this.appId = appId;
        this.userId = userId;
        this.channel = channel;
        this.level = level;
        this.roleName = roleName;
        enableRetry();
    }

    public CodeResp fetchServerInfo(TaskContext context) throws ServerException {
        ServerRequest<CodeResp> request = new ServerRequest<>(activity, super.appId, super.userId);
        // The request sends the inherited app id and the stored user id first, then this task's
        // app id, user id, channel, level and role name.
        return request.send(new ServerInfoRequest(super.appId, context.getAccountConfig().userId, this.appId, this.userId, this.channel, this.level,  this.roleName));
    }

    @Override
    public Object fetch(TaskContext context) throws ServerException {
        return fetchServerInfo(context);
    }
}
