/*
 * Fetches the real-name status of the current account in the background and returns the
 * RealnameStatusResponse. It sends the device id with the account's user id and token. The Scene
 * given at construction only decides whether a progress dialog shows.
 */
package com.netease.mpay.task;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.realname.RealnameStatusRequest;
import com.netease.mpay.server.response.RealnameStatusResponse;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

/**
 * Loads the session account's real-name status. A scene run in the background shows no progress
 * dialog.
 */
public class RealnameStatusLoader extends TokenRequiredTask<RealnameStatusResponse> {

    /**
     * Of the five scenes, CONFIRM_REALNAME_STATUS and USER_BALANCE_IN_FOREGROUND show the dialog;
     * the other three run silently.
     */
    public enum Scene {
        CONFIRM_REALNAME_STATUS,
        REALNAME_STATUS_IN_BACKGROUND,
        RELATED_LOGIN_STATUS,
        USER_BALANCE_IN_FOREGROUND,
        USER_BALANCE_IN_BACKGROUND
    }

    public interface Callback extends TaskCallback<RealnameStatusResponse> {
    }

    public RealnameStatusLoader(Activity activity, String appId, String userId, Scene scene, Callback callback) {
        super(activity, appId, userId, callback);
        // These are plain == comparisons, so a null scene falls to the silent branch instead of
        // throwing.
        if (scene == Scene.CONFIRM_REALNAME_STATUS || scene == Scene.USER_BALANCE_IN_FOREGROUND) {
            showLoading();
        } else {
            setSilent();
        }
    }

    @Override
    public RealnameStatusResponse doRequest(BaseAsyncTask<RealnameStatusResponse>.TaskContext c) throws ServerException {
        return new ServerRequest<RealnameStatusResponse>(activity, appId, userId)
                .send(new RealnameStatusRequest(c.getAccountConfig().deviceId, currentAccount.userId, currentAccount.token));
    }
}
