package com.netease.mpay.task.request;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.TiktokPayRequest;
import com.netease.mpay.server.response.JsonResp;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

/**
 * Sends a TiktokPayRequest with the account name, password, the session user's token and the app's
 * package name.
 */
public class GameRoleTask extends BaseAsyncTask<JsonResp> {

    private String accountName;
    private String password;


    public GameRoleTask(Activity context, String procedAsync, String procedTips, String accountName, String password, TaskCallback<JsonResp> callback) {
        super(context, procedAsync, procedTips, callback);
        this.accountName = accountName;
        this.password = password;
        super.start();
    }

    @Override
    public JsonResp fetch(TaskContext taskContext) throws ServerException {
        String token = taskContext.getUser().token;

        return new ServerRequest<JsonResp>(activity, appId, userId).send(new TiktokPayRequest(appId, taskContext.getUser().userId, accountName, password, activity.getPackageName()));
    }

}
