package com.netease.mpay.task;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.login.MobileSmsRequest;
import com.netease.mpay.server.login.SendVerifySmsRequest;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.base.TaskResult;

/**
 * Asks the server to send a login SMS to the stored account's phone, or to the number itself when
 * no account on the device has it; a lost session goes to the LogoutHandler, other results to the
 * Callback.
 */
public class SendSmsTask extends BaseAsyncTask {
    private final LogoutHandler logoutHandler;
    private final Callback smsCallback;

    public SendSmsTask(Activity activity, String gameId, String userType, LogoutHandler logoutHandler, boolean showProgress, Callback callback) {
        super(activity, gameId, userType, null);
        this.logoutHandler = logoutHandler;
        this.smsCallback = callback;
        if (showProgress) {
            showLoading();
        }
    }

    @Override
    public Object fetch(TaskContext context) throws ServerException {
        AccountInfo account = context.accountManager.getAccountStore().getAccount(logoutHandler.uid);
        if (account == null) {
            return new ServerRequest<Void>(activity, appId, userId).send(
                    new SendVerifySmsRequest(context.getAccountConfig().deviceId, logoutHandler.uid, 1));
        }
        return new ServerRequest<Void>(activity, appId, userId).send(
                new MobileSmsRequest(context.getAccountConfig().deviceId, account.userId, account.token, null));
    }

    @Override
    public void onRequestFinish(@NonNull TaskResult.Result result, TaskCallback callback) {
        super.onRequestFinish(result, callback);
        if (result.success) {
            smsCallback.onSuccess();
        } else if (result.data instanceof ServerException.AuthError) {
            logoutHandler.onLogout(result.message);
        } else if (result.data instanceof ServerException.ErrorDetail) {
            smsCallback.onFailure(result.message, (ServerException.ErrorDetail) result.data);
        } else {
            smsCallback.onFailure(result.message, null);
        }
    }

    /** Told when the account's session is gone; holds the uid or number the SMS is for. */
    public abstract static class LogoutHandler {
        public final String uid;

        public LogoutHandler(String uid) {
            this.uid = uid;
        }

        public abstract void onLogout(String message);
    }

    public interface Callback {
        void onFailure(String errorMessage, ServerException.ErrorDetail captchaInfo);

        void onSuccess();
    }
}
