/*
 * Sends a verification SMS request for an account and reports the outcome to a VerifyCodeListener
 * instead of a TaskCallback. onRequestFinish splits results three ways. Success calls onSuccess, a
 * local error calls onFailure with only the message, and any other failure calls onError with the
 * message and an ErrorDetail when one is present.
 */
package com.netease.mpay.task;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.netease.mpay.server.AppModeHelper;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.login.SendVerifySmsRequest;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.base.TaskResult.Result;

public class VerifyCodeTask extends BaseAsyncTask<Void> {
    private String account;
    /**
     * Forwarded unchanged to SendVerifySmsRequest; this class gives it no meaning.
     */
    private int type;
    private VerifyCodeListener callback;

    public VerifyCodeTask(Activity activity, String appId, String appChannel,
                          String account, int type, VerifyCodeListener callback) {
        // No TaskCallback is given to the base class; outcomes reach the caller only through the
        // listener in onRequestFinish.
        super(activity, appId, appChannel, null);
        this.account = account;
        this.type = type;
        this.callback = callback;

        // Started from the constructor after all fields are set, because fetch reads account and
        // type.
        super.start();
    }

    @Override
    public Void fetch(TaskContext context) throws ServerException {
        return doSendRequest(context);
    }

    public Void doSendRequest(TaskContext context) throws ServerException {
        // The server response is discarded; only whether send throws decides the result.
        new ServerRequest<Void>(activity, appId, userId).send(
                new SendVerifySmsRequest(context.getAccountConfig().deviceId, this.account, this.type));
        return null;
    }

    /**
     * super.onRequestFinish runs first, then exactly one listener method fires.
     */
    @Override
    public void onRequestFinish(@NonNull Result result, TaskCallback taskCallback) {
        super.onRequestFinish(result, taskCallback);

        if (result.success) {
            callback.onSuccess();
        } else {
            // A local error gets only the message. Any other failure also gets an ErrorDetail
            // when result.data holds one.
            if (AppModeHelper.isLocalError(result.code)) {
                callback.onFailure(result.message);
            } else {
                ServerException.ErrorDetail detail = null;
                try {
                    // Null data casts to a null detail without throwing, and data of another type
                    // is caught, so onError may receive null.
                    detail = (ServerException.ErrorDetail) result.data;
                } catch (ClassCastException | NullPointerException e) {
                    // ignores
                }

                callback.onError(result.message, detail);
            }
        }
    }

    public interface VerifyCodeListener {
        void onSuccess();

        void onFailure(String message);

        void onError(String message, ServerException.ErrorDetail detail);
    }

}
