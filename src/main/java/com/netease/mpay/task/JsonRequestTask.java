/*
 * Relies on the base class having loaded currentAccount before doRequest runs and passes its
 * userId and token unchanged, returning the server's JSONObject as the result.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.loginrisk.LoginGuideRequest;
import com.netease.mpay.task.base.TaskCallback;

import org.json.JSONObject;

/**
 * Requests the login guide for the session's account. The token check is done by
 * TokenRequiredTask.fetch.
 */
public class JsonRequestTask extends TokenRequiredTask<JSONObject> {

    public JsonRequestTask(Activity activity, String gameId, String sessionId, TaskCallback callback) {
        super(activity, gameId, sessionId, callback);
        // Retry is enabled for every instance.
        enableRetry();
    }

    @Override
    public JSONObject doRequest(TaskContext c) throws ServerException {
        // currentAccount is filled by the parent's fetch just before doRequest, so calling
        // doRequest directly would skip that step.
        return new ServerRequest<JSONObject>(activity, appId, userId)
                .send(new LoginGuideRequest(c.getAccountConfig().deviceId, currentAccount.userId, currentAccount.token));
    }
}
