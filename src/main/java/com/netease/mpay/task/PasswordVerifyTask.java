/*
 * Verifies an account password with the server; when the reply carries a value, it is stored as
 * that account's token. showPasswordDialog drives the flow from the UI. It shows a password
 * dialog, rejects empty input locally, and starts a verify task with type 1. On failure it shows
 * the server error in the dialog; on success it dismisses the dialog and passes the returned value
 * to the listener.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.mpay.R;
import com.netease.mpay.data.cache.CommonConfigStore;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.request.login.VerifyPasswordRequest;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.widget.SafeDialog;
import com.netease.mpay.widget.password.PasswordDialog;

public class PasswordVerifyTask extends BaseAsyncTask {

    private String userId;
    private String appId;
    private String password;
    int type;

    /**
     * onCancel fires when the dialog is cancelled. onPassword receives the value returned by a
     * successful verify, not the typed password.
     */
    public interface PasswordListener {
        void onCancel();
        void onPassword(String password);
    }

    public PasswordVerifyTask(Activity activity, String baseAppId, String baseGameId, String userId, String appId, String password, int type, TaskCallback callback) {
        super(activity, baseAppId, baseGameId, callback);
        this.userId = userId;
        this.appId = appId;
        this.password = password;
        this.type = type;
        super.showLoading();
    }

    public StringValue2 requestVerify(BaseAsyncTask<StringValue2>.TaskContext taskContext) throws ServerException {

        StringValue2 response = (StringValue2) new ServerRequest<>(activity, appId, userId).send(new VerifyPasswordRequest(taskContext.getAccountConfig().deviceId, appId, password, type));

        // The account is looked up before the reply is checked, and an empty reply leaves the
        // stored account untouched.
        AccountInfo accountInfo = taskContext.accountManager.getAccountStore().getAccount(userId);

        if (response != null && !TextUtils.isEmpty(response.value)) {
            accountInfo.token = response.value;

            AccountInfo dAccount = taskContext.getUser();
            // The last save argument is true only when the context's current user has the same uid
            // as the account being saved.
            taskContext.accountManager.getAccountStore().save(accountInfo, userId, dAccount != null && TextUtils.equals(dAccount.uid, accountInfo.uid));
        }

        return response;
    }

    @Override
    public Object fetch(BaseAsyncTask.TaskContext baseArgs) throws ServerException {
        return requestVerify(baseArgs);
    }

    public static void showPasswordDialog(final Activity activity, final String baseAppId, final String baseGameId, String title, final String userId, final String appId, final PasswordListener listener) {

        final PasswordDialog alerter = new PasswordDialog(activity);

        alerter.show(title, new CommonConfigStore(activity).getCommonConfig().passwordHint, new PasswordDialog.Listener() {
            @Override
            public void onCancel() {
                listener.onCancel();
            }

            private void showError(String toast) {
                alerter.showError(toast);
            }

            @Override
            public void onConfirm(String password) {
                // An empty entry never reaches the server; the dialog stays open and shows the
                // prompt string.
                if (TextUtils.isEmpty(password)) {
                    alerter.showError(R.string.netease_mpay__input_password_to_verify_urs);
                    return;
                }

                // Each confirm starts a new task, so a failed attempt leaves the dialog open for
                // another try.
                new PasswordVerifyTask(activity, baseAppId, baseGameId, userId, appId, password, 1, new TaskCallback<StringValue2>() {
                    @Override
                    public void onFailure(ErrorInfo error, String errMsg) {
                        showError(errMsg);
                    }

                    @Override
                    public void onSuccess(StringValue2 result) {
                        SafeDialog dialog = alerter;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A null result dismisses the dialog without notifying the listener.
                        if (result != null) {
                            listener.onPassword(result.value);
                        }
                    }
                }).start();
            }
        });
    }
}
