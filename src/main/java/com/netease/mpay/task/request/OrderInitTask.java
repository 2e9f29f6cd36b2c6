/*
 * Initialises a payment order for a product. It sends an order init request with the app id, the
 * account config's device id, the product id, extra data and an optional auto-pay flag, and
 * returns the server's OrderInit.
 */
package com.netease.mpay.task.request;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.api.payment.OrderInitRequest;
import com.netease.mpay.server.response.OrderInit;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

public class OrderInitTask extends BaseAsyncTask<OrderInit> {

    private String productId;
    private String extraData;
    /**
     * Null is passed through to OrderInitRequest as is, which is distinct from an explicit false.
     */
    @Nullable
    private Boolean autoPay;

    public OrderInitTask(Activity activity, String appId, String env, String productId, String extraData,
                         @Nullable Boolean autoPay, TaskCallback<OrderInit> callback, boolean showProgress) {
        super(activity, appId, env, callback);
        this.productId = productId;
        this.extraData = extraData;
        this.autoPay = autoPay;
        if (showProgress) {
            showLoading();
        } else {
            showLoading();
        }
    }

    public OrderInit request(TaskContext reqCtx) throws ServerException {
        // The fifth argument is fixed to false here, while SignInitTask builds the same request
        // type with true.
        return new ServerRequest<OrderInit>(activity, appId, userId).send(
                new OrderInitRequest(appId, reqCtx.getAccountConfig().deviceId, productId, extraData, false, autoPay));
    }

    @Override
    public OrderInit fetch(TaskContext reqCtx) throws ServerException {
        return request(reqCtx);
    }
}
