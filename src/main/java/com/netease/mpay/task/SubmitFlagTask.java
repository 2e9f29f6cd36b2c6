/*
 * Sends the stored status as a contract priority request for the current account, showing loading,
 * and yields no value on success. doRequest delegates to submitFlag, and a ServerException
 * propagates to the base task.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.contract.ContractPriorityRequest;
import com.netease.mpay.task.base.TaskCallback;

public class SubmitFlagTask extends TokenRequiredTask<Void> {
    /**
     * Passed to the request unchanged; no range check is made here.
     */
    int status;

    public SubmitFlagTask(Activity activity, String sessionId, String appId, int status, TaskCallback<Void> callback) {
        super(activity, sessionId, appId, callback);
        this.status = status;
        showLoading();
    }

    public Void submitFlag(TaskContext ctx) throws ServerException {
        new ServerRequest<>(activity, appId, userId).send(
                new ContractPriorityRequest(ctx.getAccountConfig().deviceId, currentAccount.userId, currentAccount.token, status));
        return null;
    }

    @Override
    public Void doRequest(TaskContext ctx) throws ServerException {
        return submitFlag(ctx);
    }
}
