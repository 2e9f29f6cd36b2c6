package com.netease.mpay.task.request;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.realname.RealnameStatusRequest;
import com.netease.mpay.server.payment.OrderQueryRequest;
import com.netease.mpay.server.response.RealnameStatusResponse;
import com.netease.mpay.server.response.StatusResponse;
import com.netease.mpay.task.TokenRequiredTask;
import com.netease.mpay.task.base.TaskCallback;

/**
 * Status query that needs a logged-in account. With enableAutoLogin, a locked result also triggers
 * a balance request.
 */
public class OrderQueryTask extends TokenRequiredTask<StatusResponse> {

    private String orderId;
    private boolean autoLogin = false;

    public OrderQueryTask(Activity activity, String gameId, String env, String orderId, boolean showProgress, TaskCallback<StatusResponse> callback) {
        super(activity, gameId, env, callback);
        this.orderId = orderId;
        if (showProgress) {
            super.showLoading();
        } else {
            super.dismissLoading();
        }
    }

    public StatusResponse request(TaskContext reqCtx) throws ServerException {
        StatusResponse resp = new ServerRequest<StatusResponse>(activity, appId, userId).send(new OrderQueryRequest(appId, reqCtx.getAccountConfig().deviceId, currentAccount.token, this.orderId));
        // The balance request runs only when the status is locked and auto login was enabled. Its
        // balance replaces the status error code (the deposit result shows it), but the status
        // response itself is what gets returned.
        if (resp != null && resp.isLocked() && autoLogin) {
            RealnameStatusResponse signResp = new ServerRequest<RealnameStatusResponse>(activity, appId, userId).send(new RealnameStatusRequest(reqCtx.getAccountConfig().deviceId, currentAccount.userId, currentAccount.token));
            // A null balance response leaves the original error code in place.
            if (signResp != null) {
                resp.errorCode = signResp.balance;
            }
        }
        return resp;
    }

    @Override
    public StatusResponse doRequest(TaskContext reqCtx) throws ServerException {
        return request(reqCtx);
    }

    /**
     * This returns the task itself so it can be chained after construction. It must be called
     * before the request runs.
     */
    public OrderQueryTask enableAutoLogin() {
        this.autoLogin = true;
        return this;
    }
}
