/*
 * Drives the sign-management page for a game user inside a host FragmentActivity. onCreate builds
 * the SignChannelPage and runs SignDataTask; the result is kept in queryResult and drawn on the
 * page. Setting a priority or unsigning calls a server task, then updates queryResult locally and
 * redraws. Entering a sign method either opens a URL and starts a SignPayFlow or hands off to QR
 * code dispatch. Closing, going back, a cancelled load and most activity results end in
 * checkSignResult, which turns queryResult into an exit code, finishes the activity and notifies
 * the intent callback.
 */
package com.netease.mpay.pay.signpay;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.PackageUtils;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.CloseResult;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.ResultIntent;
import com.netease.mpay.intent.SignPayChannelIntentData;
import com.netease.mpay.server.AppModeHelper;
import com.netease.mpay.server.response.PayToken;
import com.netease.mpay.server.response.ServerChannels;
import com.netease.mpay.server.response.SignMethods;
import com.netease.mpay.task.CaptchaInfoTask;
import com.netease.mpay.task.SubmitFlagTask;
import com.netease.mpay.task.SubmitIntervalTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.request.SignDataTask;
import com.netease.mpay.view.sign.SignChannelPage;
import com.netease.mpay.widget.UiUtils;
import com.netease.mpay.widget.image.ImageRequest;

public class SignPayActivity extends SignPayBase<SignPayChannelIntentData> {

    /**
     * Created on the first query and reused by retries, so a retry redraws the same page.
     */
    private SignChannelPage signDialog;
    /**
     * Latest sign data from the server. It stays null until the first successful query, and
     * checkSignResult reads null as an unknown outcome.
     */
    private SignDataTask.SignData queryResult;
    /**
     * Flow started after a sign URL opens; kept so onDestroy can cancel it.
     */
    private SignPayFlow task;

    public SignPayActivity(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public SignPayChannelIntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    public SignPayChannelIntentData createIntentData(Intent intent) {
        return new SignPayChannelIntentData(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showSignQuery();
    }

    private void showSignQuery() {
        if (signDialog == null) {
            signDialog = new SignChannelPage(activity, new SignDialogCallback());
            signDialog.initView();
        }

        SignDataTask task = new SignDataTask(activity, intentData.getGameId(), intentData.getUserType(), new TaskCallback<SignDataTask.SignData>() {
            @Override
            public void onFailure(ErrorInfo error, String reason) {
                // A failed query offers a retry, which re-runs this whole method, or a cancel,
                // which finishes with the result derived from whatever data was loaded before.
                getToaster().createAlert(reason, PluginHelper.getString(activity, R.string.netease_mpay__retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showSignQuery();
                    }
                }, PluginHelper.getString(activity, R.string.netease_mpay__cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        checkSignResult();
                    }
                }, false);
            }

            @Override
            public void onSuccess(SignDataTask.SignData signData) {
                // A null result leaves the page and queryResult unchanged.
                if (signDialog != null && signData != null) {
                    queryResult = signData;
                    signDialog.showChannels(queryResult);
                }
            }
        });
        task.execute();
    }

    @Override
    public boolean handleBackPressed() {
        // Always consumes the back press, so the activity closes through checkSignResult instead
        // of the default handling.
        checkSignResult();
        return true;
    }

    private void checkSignResult() {
        ResultIntent.ResultCode code;
        // Example: no data loaded gives UNKNOWN; data with at least one signed channel gives
        // SUCCESS; data with an empty or missing channel list gives FAILURE.
        if (queryResult == null) {
            code = ResultIntent.ResultCode.UNKNOWN;
        } else if (queryResult.signInfo != null && queryResult.signInfo.channels != null && queryResult.signInfo.channels.size() > 0) {
            code = ResultIntent.ResultCode.SUCCESS;
        } else {
            code = ResultIntent.ResultCode.FAILURE;
        }
        finishWithResult(code);
    }

    private void finishWithResult(ResultIntent.ResultCode code) {
        // If the activity is already gone, no result is set and the intent callback is not called.
        if (UiUtils.isActivityGone(activity)) {
            return;
        }

        // A null code maps to exit code 2.
        int exitCode = code != null ? code.toExitCode() : 2;

        // The result is set before finish so the caller receives it; the callback then gets the
        // same exit code.
        activity.setResult(exitCode);
        activity.finish();

        if (intentData.callback != null) {
            intentData.callback.onFinish(exitCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, ActivityResult2 result) {
        // A close result leaves this page open and unchanged.
        if (result != null && result instanceof CloseResult) {
            return;
        }

        // Only a ResultIntent whose signResult is SUCCESS finishes as success directly. Every
        // other result, including null, is re-derived from the loaded data.
        if (result != null && result instanceof ResultIntent && ResultIntent.ResultCode.SUCCESS == ((ResultIntent) result).signResult) {
            finishWithResult(ResultIntent.ResultCode.SUCCESS);
            return;
        }

        checkSignResult();
    }

    /**
     * Receives the page's user actions; the private constructor leaves creation to the enclosing
     * class.
     */
    public class SignDialogCallback implements SignChannelPage.SignChannelCallback {

        private SignDialogCallback() {
        }

        @Override
        public void onSetPriority(final int id) {
            // The server is updated first. The local selection changes and the page redraws only
            // after that succeeds; a failure just shows the reason.
            SubmitFlagTask task = new SubmitFlagTask(activity, intentData.getGameId(), intentData.getUserType(), id, new TaskCallback<Void>() {
                @Override
                public void onFailure(ErrorInfo error, String reason) {
                    toast(reason);
                }

                @Override
                public void onSuccess(Void data) {
                    if (queryResult != null) {
                        queryResult.selectItem(id);
                        if (signDialog != null) {
                            signDialog.showChannels(queryResult);
                        }
                    }
                }
            });
            task.execute();
        }

        @Override
        public boolean isChannelsVisible() {
            // Returns false here, whereas the callback in SignPayNoUiActivity returns true.
            return false;
        }

        @Override
        public void onUnsign(final int id) {
            ServerChannels.Channel channel = null;
            // An id with no matching signed channel does nothing, with no prompt and no message.
            if (queryResult != null && queryResult.signInfo != null) {
                channel = queryResult.signInfo.findChannel(id);
            }
            if (channel != null) {
                // Asks for confirmation, naming the channel. Only the positive button calls the
                // server; the negative one does nothing.
                getToaster().createAlert(PluginHelper.getFormattedString(activity, R.string.netease_mpay__sign_terminate_confirm, channel.name), PluginHelper.getString(activity, R.string.netease_mpay__ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SubmitIntervalTask task = new SubmitIntervalTask(activity, intentData.getGameId(), intentData.getUserType(), id, new TaskCallback<Void>() {
                            @Override
                            public void onFailure(ErrorInfo error, String reason) {
                                toast(reason);
                            }

                            @Override
                            public void onSuccess(Void data) {
                                // On success the channel is removed from the local data and the
                                // page redraws, so it matches the server without a new query.
                                if (queryResult != null) {
                                    queryResult.removeItem(id);
                                    if (signDialog != null) {
                                        signDialog.showChannels(queryResult);
                                    }
                                }
                            }
                        });
                        task.execute();
                    }
                }, PluginHelper.getString(activity, R.string.netease_mpay__cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }, true);
            }
        }

        @Override
        public void onEnter(final int id) {
            SignMethods.SignMethod method = null;
            if (queryResult != null && queryResult.signMethods != null) {
                method = queryResult.signMethods.findByCode(id);
            }
            // Checks run in order: an unknown method code, then a required app that is not
            // installed, and finally the method's response type chooses the flow.
            if (method == null) {
                toast(PluginHelper.getString(activity, R.string.netease_mpay__network_err_server));
            } else if (!TextUtils.isEmpty(method.packageName) && !PackageUtils.hasPackageInfo(activity, method.packageName)) {
                toast(PluginHelper.getFormattedString(activity, R.string.netease_mpay__need_install_app, method.title));
            } else {

                final SignMethods.SignMethod selected = method;
                // URL methods fetch a token first, and its primary value is opened as a URL. Only
                // when that URL opens is a SignPayFlow started and stored so onDestroy can cancel
                // it.
                if (AppModeHelper.ResponseType.URL == selected.extraData) {
                    CaptchaInfoTask task = new CaptchaInfoTask(activity, intentData.getGameId(), intentData.getUserType(), method.code, new TaskCallback<PayToken>() {
                        @Override
                        public void onFailure(ErrorInfo error, String reason) {
                            toast(reason);
                        }

                        @Override
                        public void onSuccess(PayToken captchaInfo) {
                            if (TextUtils.isEmpty(captchaInfo.getPrimary())
                                    || !UiUtils.openUrl(activity, captchaInfo.getPrimary())) {
                                toast(PluginHelper.getString(activity, R.string.netease_mpay__sign_service_error));
                            } else {
                                (SignPayActivity.this.task = new SignPayFlow().withMethod(selected)).start();
                            }
                        }
                    });
                    task.execute();
                } else if (AppModeHelper.ResponseType.QR_CODE == selected.extraData) {
                    dispatchQrCode(method, null);
                } else {
                    // Any other response type is reported as a server error.
                    toast(PluginHelper.getString(activity, R.string.netease_mpay__network_err_server));
                }
            }
        }

        /**
         * Closing and going back both end through checkSignResult, so the exit code reflects the
         * loaded data.
         */
        @Override
        public void onClose() {
            checkSignResult();
        }

        @Override
        public void onBack() {
            checkSignResult();
        }

        @Override
        public void loadIcon(ImageView target, String url, int placeholderId, int targetSize) {
            // The icon is requested as a targetSize square with the given placeholder, scoped to
            // this game.
            ImageRequest request = new ImageRequest(url, targetSize, targetSize).setPlaceholderRes(placeholderId);
            request.load(activity, intentData.getGameId(), target);
        }

        @Override
        public void showError(String reason) {
            toast(reason);
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the running flow, if there is one, and drops the reference.
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

}
