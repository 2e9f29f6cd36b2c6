package com.netease.mpay.task.request;

import android.app.Activity;
import android.content.Context;

import com.netease.mpay.SdkSupport;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.WeixinPayRequest;
import com.netease.mpay.server.response.TypedResponse;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

/**
 * Sends a WeixinPayRequest with the account name, password and the session user's token.
 */
public class BalanceTask extends BaseAsyncTask<TypedResponse> {

    private String accountName;
    private String password;

    public BalanceTask(Activity context, String procedAsync, String procedTips, String accountName, String password, TaskCallback<TypedResponse> callback) {
        super(context, procedAsync, procedTips, callback);
        this.accountName = accountName;
        this.password = password;

        super.start();
    }

    @Override
    public TypedResponse fetch(TaskContext taskContext) throws ServerException {
        String token = taskContext.getUser().token;

        // Also tells the server whether hasWeChatPayEntry holds for this context.
        return new ServerRequest<TypedResponse>(activity, appId, userId).send(new WeixinPayRequest(appId, token, accountName, password, SdkSupport.hasWeChatPayEntry((Context) activity)));
    }

}
