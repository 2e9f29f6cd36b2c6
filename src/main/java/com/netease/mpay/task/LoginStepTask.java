/*
 * Abstract base for one step of a login flow. Subclasses report their step id and handle the
 * step's response, error and finish, using the app, session and token details stored here.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.task.base.TaskCallback;

public abstract class LoginStepTask {
    /**
     * The channelId argument is kept in scope and stepId in requestCode. setSessionInfo later
     * stores its token argument in channelId.
     */
    public LoginStepTask(String appId, String channelId, Integer stepId) {
        this.appId = appId;
        this.scope = channelId;
        this.requestCode = stepId;
    }

    public void setSessionInfo(Activity activity, String sessionId, String token) {
        this.activity = activity;
        this.sessionId = sessionId;
        this.channelId = token;
    }

    public void setTokenInfo(String sessionKey, AccountInfo tokenInfo) {
        this.sessionKey = sessionKey;
        this.tokenInfo = tokenInfo;
    }

    Activity activity;
    String appId;
    String sessionId;
    String sessionKey;
    String scope;
    String channelId;
    AccountInfo tokenInfo;
    Integer requestCode;

    public abstract int getStepId();

    public abstract void onStepResult(String response);

    public abstract boolean onStepError(TaskCallback.ErrorInfo error, String errorMessage);

    public abstract void onStepFinish(TaskCallback.ErrorInfo error, String errorMessage);
}
