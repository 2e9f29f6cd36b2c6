package com.netease.mpay.task.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.netease.mpay.config.AccountConfig;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.widget.LoginProgressDialog;
import com.netease.mpay.widget.TaskExecutor;

// The base of the SDK's tasks for one game (appId) and user (userId): the task's work runs off the
// main thread, with the game's stores in a TaskContext, and its result comes back on the main
// thread to onRequestFinish and the TaskCallback, with a progress dialog meanwhile unless silent.
public abstract class BaseAsyncTask<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final Activity activity;
    protected final String appId;
    protected final String userId;
    protected final TaskCallback<T> callback;
    private boolean loading;
    private boolean retry;
    private LoginProgressDialog progressDialog;
    private boolean started;

    public BaseAsyncTask(Activity activity, String appId, String userId, TaskCallback<T> callback) {
        this.activity = activity;
        this.appId = appId;
        this.userId = userId;
        this.callback = callback;
    }

    // The task's work, in the background.
    public abstract Object fetch(TaskContext context) throws ServerException;

    public BaseAsyncTask<T> showLoading() {
        loading = true;
        return this;
    }

    public BaseAsyncTask<T> setSilent() {
        loading = false;
        return this;
    }

    public BaseAsyncTask<T> enableRetry() {
        retry = true;
        return this;
    }

    // A task started from a web page hands every failure back as it is, without asking to retry.
    public BaseAsyncTask<T> markWebTask() {
        retry = false;
        return this;
    }

    // The progress dialog closes when the task ends, whether it failed or not.
    public BaseAsyncTask<T> setDismissOnFail() {
        return this;
    }

    public void dismissLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    // Most tasks start themselves in their constructors; a caller's execute() then runs nothing more.
    public void execute() {
        if (!started)
            start();
    }

    @SuppressWarnings("unchecked")
    public void start() {
        started = true;
        if (loading && !activity.isFinishing()) {
            progressDialog = LoginProgressDialog.create(activity, false);
            progressDialog.show();
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                TaskResult.Result<T> result = new TaskResult.Result<T>();
                try {
                    result.succeed((T) fetch(new TaskContext()));
                } catch (ServerException e) {
                    result.fail(e.code, e.getMessage(), e.data != null ? e.data : e);
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        onRequestFinish(result, callback);
                    }
                });
            }
        });
    }

    // Hands the result to the callback: its data, or why it failed.
    public void onRequestFinish(@NonNull TaskResult.Result result, TaskCallback callback) {
        dismissLoading();
        if (callback == null)
            return;
        if (result.success) {
            callback.onSuccess(result.data);
            return;
        }
        TaskCallback.ErrorInfo info = TaskCallback.ErrorInfo.ERR_DEFAULT;
        if (result.data instanceof ServerException.AuthError)
            info = TaskCallback.ErrorInfo.ERR_LOGOUT;
        else if (retry && result.data instanceof ServerException.Failure)
            info = TaskCallback.ErrorInfo.ERR_RETRY;
        callback.onFailure(info, result.message);
    }

    // What the work of a task reads: the game's stores, its account config and the user's account.
    public class TaskContext {
        public final AccountManager accountManager;
        private AccountInfo account;

        public TaskContext() {
            accountManager = new AccountManager(activity, appId);
            account = accountManager.getAccountStore().getAccount(userId);
        }

        public AccountConfig getAccountConfig() {
            return accountManager.getAccountConfigStore().get();
        }

        // The user's stored account, or AuthError when there is none.
        public AccountInfo getUser() throws ServerException {
            if (account == null)
                throw new ServerException.AuthError(null);
            return account;
        }

        public void setAccount(AccountInfo account) {
            this.account = account;
        }
    }
}
