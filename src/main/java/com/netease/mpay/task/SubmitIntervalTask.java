/*
 * Sends the stored day count in a ContractUnsignRequest for the current account, showing loading,
 * and yields no value on success. doRequest delegates to submitInterval, so server errors surface
 * as ServerException.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.contract.ContractUnsignRequest;
import com.netease.mpay.task.base.TaskCallback;

public class SubmitIntervalTask extends TokenRequiredTask<Void> {
    /**
     * Days from the constructor, sent unchecked; zero or negative values go out as given.
     */
    int interval;

    public SubmitIntervalTask(Activity activity, String sessionId, String appId, int days, TaskCallback<Void> callback) {
        super(activity, sessionId, appId, callback);
        this.interval = days;
        showLoading();
    }

    public Void submitInterval(TaskContext ctx) throws ServerException {
        new ServerRequest<>(activity, appId, userId).send(
                new ContractUnsignRequest(ctx.getAccountConfig().deviceId, currentAccount.userId, currentAccount.token, interval));
        return null;
    }

    @Override
    public Void doRequest(TaskContext ctx) throws ServerException {
        return submitInterval(ctx);
    }
}
