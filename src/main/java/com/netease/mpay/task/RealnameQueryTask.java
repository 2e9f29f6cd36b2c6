/*
 * Fetches realname information for a user by sending a verify request with that user's id, game
 * id, app id and token, and returns the parsed AccountInfo.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.realname.RealnameVerifyByAlipayRequest;
import com.netease.mpay.server.response.AccountInfo;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

public class RealnameQueryTask extends BaseAsyncTask {

    private final String userId;
    private final String gameId;
    private final String appId;
    private final String token;

    /**
     * baseAppId and baseGameId go to the base task; the other ids are used only in the request
     * body.
     */
    public RealnameQueryTask(Activity activity, String baseAppId, String baseGameId, String userId, String gameId, String appId, String token, TaskCallback<AccountInfo> callback) {
        super(activity, baseAppId, baseGameId, callback);
        this.userId = userId;
        this.gameId = gameId;
        this.appId = appId;
        this.token = token;
    }

    public AccountInfo requestRealnameInfo(BaseAsyncTask<AccountInfo>.TaskContext taskContext) throws ServerException {
        // ServerRequest takes the base class's appId and userId, which this class's fields shadow;
        // the request body uses this class's own values.
        return (AccountInfo) new ServerRequest<>(activity, super.appId, super.userId).send(new RealnameVerifyByAlipayRequest(taskContext.getAccountConfig().deviceId, userId, gameId, appId, token));
    }

    @Override
    public Object fetch(BaseAsyncTask.TaskContext taskContext) throws ServerException {
        return requestRealnameInfo(taskContext);
    }
}
