package com.netease.mpay.task.request;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.DepositOrderRequest;
import com.netease.mpay.server.response.DepositOrder;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

/**
 * Creates a deposit order for the given price, refer, pay order id and orientation.
 */
public class DepositOrderTask extends BaseAsyncTask<DepositOrder> {

    private String loginToken;
    private String price;
    private int refer;
    private String payOrderId;

    /**
     * Null is kept and passed to the request unchanged.
     */
    @Nullable
    private Boolean landscape;

    public DepositOrderTask(Activity context, String appId, String userId, String loginToken, String price, int refer, @Nullable String payOrderId, @Nullable Boolean landscape, TaskCallback<DepositOrder> callback) {
        super(context, appId, userId, callback);
        this.loginToken = loginToken;
        this.price = price;
        this.refer = refer;
        // A null pay order id becomes an empty string, so the request never receives null for it.
        this.payOrderId = payOrderId == null ? "" : payOrderId;
        this.landscape = landscape;

        // Started last so fetch sees every field.
        super.start();
    }

    @Override
    public DepositOrder fetch(TaskContext taskContext) throws ServerException {
        return new ServerRequest<DepositOrder>(activity, appId, userId).send(new DepositOrderRequest(appId, taskContext.getUser().userId, loginToken, price, refer, payOrderId, landscape));
    }

}
