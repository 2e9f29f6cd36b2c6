/*
 * Requests an SMS verification code for a phone number, with retry switched on, and reports the
 * result through its own SendCodeCallback. fetchCode sends the phone number with the stored user
 * id and device id, and onRequestFinish sorts the outcome into success, a server error that
 * carries details, or a plain failure.
 */
package com.netease.mpay.task;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.netease.mpay.server.AppModeHelper;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.login.TiktokSendSmsRequest;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.base.TaskResult;

public class SendCodeTask extends BaseAsyncTask {
    private SendCodeCallback callback;
    private String phone;

    public SendCodeTask(Activity activity, String appId, String userId, String phone, SendCodeCallback callback) {
        // Passes null as the base callback, so results reach the caller only through this.callback
        // in onRequestFinish.
        super(activity, appId, userId, null);
        super.enableRetry();
        this.phone = phone;
        this.callback = callback;
    }

    public StringValue2 fetchCode(TaskContext context) throws ServerException {
        // The device id is read from the account config store at request time, not fixed when the
        // task is built.
        String deviceId = context.accountManager.getAccountConfigStore().get().deviceId;
        ServerRequest<StringValue2> request = new ServerRequest<>(activity, appId, userId);
        return request.send(new TiktokSendSmsRequest(context.getAccountConfig().userId, phone, deviceId));
    }

    @Override
    public Object fetch(TaskContext context) throws ServerException {
        return fetchCode(context);
    }

    @Override
    public void onRequestFinish(@NonNull TaskResult.Result result, TaskCallback callback) {
        super.onRequestFinish(result, callback);
        if (result.success) {
            // this.callback is the SendCodeCallback from the constructor, not the method's
            // parameter, and it is used without a null check, so it must be set.
            this.callback.onSuccess();
        } else {
            // A failure goes to onServerError only when its code is not a local error and the data
            // holds an ErrorDetail; local errors and failures without details go to onFailure.
            if (!AppModeHelper.isLocalError(result.code) && result.data instanceof ServerException.ErrorDetail) {
                this.callback.onServerError(result.message, (ServerException.ErrorDetail) result.data);
            } else {
                this.callback.onFailure(result.message);
            }
        }
    }

    public interface SendCodeCallback {
        void onSuccess();
        void onFailure(String reason);
        void onServerError(String reason, ServerException.ErrorDetail exception);
    }
}
