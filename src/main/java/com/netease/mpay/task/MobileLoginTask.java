/*
 * Sends a refresh data request for the current account as a silent, token-requiring task, carrying
 * a login mode and a map of extra fields. setMobile must be called before the task runs to set
 * mode 1 and add the mobile number; otherwise the mode stays 0 and the map is empty.
 */
package com.netease.mpay.task;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.request.RefreshDataRequest;
import com.netease.mpay.server.response.BoolResponse;
import com.netease.mpay.task.base.TaskCallback;

import java.util.HashMap;
import java.util.Map;

public class MobileLoginTask extends TokenRequiredTask {
    /**
     * Stays 0 until setMobile sets it to 1.
     */
    private int loginMode;
    @NonNull
    private Map<String, String> extras = new HashMap<>();

    public MobileLoginTask(Activity activity, String appId, String sessionId, TaskCallback callback) {
        super(activity, appId, sessionId, callback);
        setSilent();
    }

    public MobileLoginTask setMobile(String mobile) {
        this.loginMode = 1;
        // Calling setMobile again replaces the earlier number under the same key.
        extras.put("snsapi_mobile", mobile);
        return this;
    }

    @Override
    public Object doRequest(TaskContext context) throws ServerException {
        return requestMobileLogin(context);
    }

    public BoolResponse requestMobileLogin(TaskContext context) throws ServerException {
        ServerRequest<BoolResponse> request = new ServerRequest<>(activity, appId, userId);
        // Sends the current account's id and token together with the stored user id and device key
        // from the context.
        return request.send(new RefreshDataRequest(appId, context.getAccountConfig().userId, currentAccount.accountId , currentAccount.token, context.getAccountConfig().deviceKey, loginMode, extras));
    }
}
