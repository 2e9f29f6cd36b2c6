/*
 * A one-call task: fetch picks the account, then sends a SecurityStateRequest with the app id, the
 * stored device id and the account's uid and token, and returns the parsed ActionState to the base
 * task.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.request.account.SecurityStateRequest;
import com.netease.mpay.server.response.ActionState;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

// Fetches the security state (ActionState) of an account: the one given, or else the user's stored one.
public class AccountBaseTask extends BaseAsyncTask<ActionState> {
    protected final AccountInfo accountInfo;

    public AccountBaseTask(Activity activity, String appId, String userId, AccountInfo accountInfo, TaskCallback<ActionState> callback) {
        super(activity, appId, userId, callback);
        this.accountInfo = accountInfo;
    }

    @Override
    public Object fetch(TaskContext context) throws ServerException {
        // A given account wins over the signed-in one; if both are null, the field access below
        // throws NullPointerException.
        AccountInfo account = accountInfo != null ? accountInfo : context.getUser();
        return new ServerRequest<ActionState>(activity, appId, userId).send(
                new SecurityStateRequest(appId, context.getAccountConfig().deviceId, account.uid, account.token));
    }
}
