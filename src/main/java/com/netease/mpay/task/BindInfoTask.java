/*
 * Sends one release-risk request for a user, built from the current account's uid and token and
 * the device id from the task context, and returns the server's BoolResponse. The doRequest
 * override forwards straight to requestBindInfo, and the constructor turns off the base account
 * check before anything runs.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.loginrisk.ReleaseRiskRequest;
import com.netease.mpay.server.response.BoolResponse;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

public class BindInfoTask extends TokenRequiredTask {

    private String userId;

    public BindInfoTask(Activity activity, String appId, String gameId, String userId, TaskCallback<BoolResponse> callback) {
        super(activity, appId, gameId, callback);
        super.skipAccountCheck();
        this.userId = userId;
    }

    public BoolResponse requestBindInfo(BaseAsyncTask<BoolResponse>.TaskContext taskContext) throws ServerException {
        return (BoolResponse) new ServerRequest<>(activity, appId, userId).send(new ReleaseRiskRequest(taskContext.getAccountConfig().deviceId, currentAccount.uid, currentAccount.token, userId));
    }

    @Override
    public Object doRequest(BaseAsyncTask.TaskContext baseArgs) throws ServerException {
        return requestBindInfo(baseArgs);
    }
}
