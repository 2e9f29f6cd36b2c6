package com.netease.mpay.task.request;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.OneStepPayRequest;
import com.netease.mpay.server.response.StatusResponse;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

/**
 * Sends a OneStepPayRequest for one order id with the account name, password and the session
 * user's token.
 */
public class OrderQueryTask extends BaseAsyncTask<StatusResponse> {

    private String accountName;
    private String password;
    private String orderId;

    public OrderQueryTask(Activity context, String procedAsync, String procedTips, String accountName, String password, String orderId, TaskCallback<StatusResponse> callback) {
        super(context, procedAsync, procedTips, callback);
        this.accountName = accountName;
        this.password = password;
        this.orderId = orderId;

        // Started last so fetch sees the order id.
        super.start();
    }

    @Override
    public StatusResponse fetch(TaskContext taskContext) throws ServerException {
        String token = taskContext.getUser().token;

        return new ServerRequest<StatusResponse>(activity, appId, userId).send(new OneStepPayRequest(appId, taskContext.getAccountConfig().deviceId, accountName, password, orderId));
    }

}
