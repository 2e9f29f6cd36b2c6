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
 * Creates a deposit order for the given amount, remark and agreement choice.
 */
public class DepositOrderTask extends BaseAsyncTask<DepositOrder> {

    private String accountName;
    private String password;
    private int amount;
    private String remark;

    /**
     * Null is kept and passed to the request unchanged.
     */
    @Nullable
    private Boolean agreed;

    public DepositOrderTask(Activity context, String procedAsync, String procedTips, String accountName, String password, int amount, @Nullable String remark, @Nullable Boolean agreed, TaskCallback<DepositOrder> callback) {
        super(context, procedAsync, procedTips, callback);
        this.accountName = accountName;
        this.password = password;
        this.amount = amount;
        // A null remark becomes an empty string, so the request never receives null for it.
        this.remark = remark == null ? "" : remark;
        this.agreed = agreed;

        // Started last so fetch sees every field.
        super.start();
    }

    @Override
    public DepositOrder fetch(TaskContext taskContext) throws ServerException {
        String token = taskContext.getUser().token;

        return new ServerRequest<DepositOrder>(activity, appId, userId).send(new DepositOrderRequest(appId, taskContext.getUser().userId, accountName, password, amount, remark, agreed));
    }

}
