/*
 * Sends an account and password as a web login request and returns the server's ProductInfo. The
 * constructor shows the loading indicator and marks the task as a web task.
 */
package com.netease.mpay.task.request;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.api.payment.WebLoginRequest;
import com.netease.mpay.server.response.ProductInfo;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

public class WebLoginTask extends BaseAsyncTask<ProductInfo> {

    private String account;
    private String password;

    public WebLoginTask(Activity activity, String appId, String account, String password, TaskCallback<ProductInfo> callback) {
        // The literal "webLogin" fills the argument that other tasks give as env.
        super(activity, appId, "webLogin", callback);
        this.account = account;
        this.password = password;
        showLoading();
        markWebTask();
    }

    public ProductInfo request(TaskContext reqCtx) throws ServerException {
        // The request carries only the credentials, not the account config in reqCtx.
        return new ServerRequest<ProductInfo>(activity, appId, userId).send(
                new WebLoginRequest(this.account, this.password));
    }

    @Override
    public ProductInfo fetch(TaskContext reqCtx) throws ServerException {
        return request(reqCtx);
    }
}
