package com.netease.mpay.task.request;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.ExternalPayCallbackRequest;
import com.netease.mpay.task.base.BaseAsyncTask;

public class WebPayTask extends BaseAsyncTask<Void> {

    private String url;
    private String token;
    private int payType;

    public WebPayTask(Activity activity, String appId, String url, String token, int payType) {
        // There is no callback and no progress indicator. The user id is fixed to "webPay".
        super(activity, appId, "webPay", null);
        this.url = url;
        this.token = token;
        this.payType = payType;
        dismissLoading();
        markWebTask();
    }

    public Void send(TaskContext reqCtx) throws ServerException {
        // The request carries that user id, "webPay". The response is discarded.
        new ServerRequest<Void>(activity, appId, userId).send(
                new ExternalPayCallbackRequest(this.url, this.token, this.payType));
        return null;
    }

    @Override
    public Void fetch(TaskContext reqCtx) throws ServerException {
        return send(reqCtx);
    }
}
