/*
 * Sends a payment request for one order and returns the JsonResp; construction starts it at once.
 * The request carries the stored user's id, the login token and the app's package name.
 */
package com.netease.mpay.task.request;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.TiktokPayRequest;
import com.netease.mpay.server.response.JsonResp;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

/**
 * Sends a TiktokPayRequest with the login token, the order id, the session user's id and the
 * app's package name.
 */
public class CloudGamePayTask extends BaseAsyncTask<JsonResp> {

    private String loginToken;
    private String orderId;


    public CloudGamePayTask(Activity context, String appId, String userId, String loginToken, String orderId, TaskCallback<JsonResp> callback) {
        super(context, appId, userId, callback);
        this.loginToken = loginToken;
        this.orderId = orderId;
        // When start runs, the fields are already set, since fetch reads them off the main thread;
        // later calls such as showLoading come too late to show a dialog.
        super.start();
    }

    @Override
    public JsonResp fetch(TaskContext taskContext) throws ServerException {
        return new ServerRequest<JsonResp>(activity, appId, userId).send(new TiktokPayRequest(appId, taskContext.getUser().userId, loginToken, orderId, activity.getPackageName()));
    }

}
