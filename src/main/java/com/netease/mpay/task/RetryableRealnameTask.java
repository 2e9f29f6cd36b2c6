/*
 * Fetches a realname ticket for a login step and then hands control to the wrapped LoginStepTask.
 * Before the request, it loads the delegate's token info from the account store; on success, the
 * ticket value goes to onStepResult. On failure the delegate may handle the error itself.
 * Otherwise a retryable error offers retry or cancel, and any other error shows a single OK
 * message; both dismissal paths end in onStepFinish.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.realname.RealnameTicketRequest;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.base.TaskResult;
import com.netease.mpay.widget.Alerter;

public class RetryableRealnameTask extends BaseAsyncTask {

    private LoginStepTask delegate;

    public RetryableRealnameTask(Activity activity, String appId, String userId, LoginStepTask delegate) {
        // The base class receives a null callback; results are routed only through the adapter
        // built in onRequestFinish.
        super(activity, appId, userId, null);
        super.showLoading();

        this.delegate = delegate;
        // The delegate gets its session info here, before fetch runs and before any of its step
        // callbacks can fire.
        delegate.setSessionInfo(activity, appId, userId);
    }

    public StringValue2 requestRealname(BaseAsyncTask<StringValue2>.TaskContext baseArgs) throws ServerException {
        // The delegate's token info is refreshed from the account store on every attempt,
        // including retries. It is keyed by the delegate's appId, and the delegate's step id goes
        // into the ticket request.
        delegate.setTokenInfo(baseArgs.getAccountConfig().deviceId, baseArgs.accountManager.getAccountStore().getAccount(delegate.appId));
        return (StringValue2) new ServerRequest<>(activity, appId, userId).send(new RealnameTicketRequest(baseArgs.getAccountConfig().deviceId, delegate.appId, delegate.scope, delegate.getStepId()));
    }

    @Override
    public Object fetch(BaseAsyncTask.TaskContext baseArgs) throws ServerException {
        return requestRealname(baseArgs);
    }

    @Override
    public void onRequestFinish(@NonNull TaskResult.Result result, TaskCallback callback) {
        super.onRequestFinish(result, new TaskCallback<StringValue2>() {
            private void doRetry() {
                // A retry builds a fresh task around the same delegate, which repeats
                // setSessionInfo, the loading state and the token lookup.
                new RetryableRealnameTask(activity, appId, userId, delegate).start();
            }

            @Override
            public void onFailure(ErrorInfo error, String errMsg) {

                // A true return stops here with no dialog, as RealnameVerifyTask does for a
                // rollback error.
                if (delegate.onStepError(error, errMsg)) {
                    return;
                }

                if (ErrorInfo.ERR_RETRY == error) {
                    new Alerter(activity).createAlert(errMsg, PluginHelper.getString(activity, R.string.netease_mpay__retry), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            doRetry();
                        }
                    }, PluginHelper.getString(activity, R.string.netease_mpay__cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            delegate.onStepFinish(error, errMsg);
                        }
                    }, false);
                } else {
                    new Alerter(activity).showMessageWithListener(errMsg, PluginHelper.getString(activity, R.string.netease_mpay__ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            delegate.onStepFinish(error, errMsg);
                        }
                    });
                }
            }

            @Override
            public void onSuccess(StringValue2 realnameTicket) {
                delegate.onStepResult(realnameTicket.value);
            }
        });
    }
}
