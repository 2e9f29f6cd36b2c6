/*
 * Asks the server, through an AppealUrlRequest, for the link belonging to a scene and passes the
 * StringValue2 reply to the callback. It sends the device id and the current account's user id and
 * token.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.login.AppealUrlRequest;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

// Fetches the server link for a scene (its URL) for the signed-in user.
public class ServerLinkTask extends TokenRequiredTask<StringValue2> {
    private final String scene;

    public ServerLinkTask(Activity activity, String appId, String userId, String scene, TaskCallback<StringValue2> callback) {
        super(activity, appId, userId, callback);
        // The scene is sent as given; the constructor neither checks it nor starts the task, so a
        // caller must run it.
        this.scene = scene;
    }

    @Override
    public StringValue2 doRequest(BaseAsyncTask<StringValue2>.TaskContext c) throws ServerException {
        return new ServerRequest<StringValue2>(activity, appId, userId).send(
                new AppealUrlRequest(c.getAccountConfig().deviceId, currentAccount.userId, currentAccount.token, scene));
    }
}
