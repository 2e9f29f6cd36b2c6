/*
 * Queries the contract state of the current account and returns the server's BoolResponse. The
 * task runs silently and is flagged as a web task, and doRequest simply delegates to
 * fetchAccountInfo.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.contract.ContractQueryRequest;
import com.netease.mpay.server.response.BoolResponse;
import com.netease.mpay.task.base.TaskCallback;

public class FetchAccountTask extends TokenRequiredTask<BoolResponse> {
    public FetchAccountTask(Activity activity, String sessionId, String appId, TaskCallback
            callback) {
        super(activity, sessionId, appId, callback);
        super.setSilent();
        super.markWebTask();
    }

    /**
     * Pairs the config's device id with the current account's user id and token; any
     * ServerException from send reaches the caller unchanged.
     */
    public BoolResponse fetchAccountInfo(TaskContext ctx) throws ServerException {
        return (BoolResponse) new ServerRequest<>(activity, appId,
                userId).send(
                new ContractQueryRequest(ctx.getAccountConfig().deviceId, currentAccount.userId, currentAccount.token));
    }

    @Override
    public BoolResponse doRequest(TaskContext ctx) throws ServerException {
        return fetchAccountInfo(ctx);
    }
}
