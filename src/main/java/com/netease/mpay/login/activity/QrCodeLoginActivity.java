/*
 * Logs a user in by QR code: it shows a code, polls the server for its scan state, then logs in
 * with the returned ticket. onCreate reads the login config and whether back is allowed, then
 * calls loadQrCode. ImageLoadTask fetches the image. On success a QrLoginView shows it and a
 * QrStatusHandler starts polling through ServerQueryTask. Count 1 replaces the panel with a
 * QrCodeScanPresenter. Count 2 with a ticket name runs QrCodeTicketLoginTask, whose LoginCallback
 * passes the result to the intent data. qrPanel and progressDialog hold the current page and
 * poller, and dismissViews clears both before each reload, retry or fallback.
 */
package com.netease.mpay.login.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.LoginConfig;
import com.netease.mpay.intent.DismissResult;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.LoginResult;
import com.netease.mpay.intent.QrCodeLoginIntentData;
import com.netease.mpay.server.response.ExtraInfo;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.server.response.VerifyResp;
import com.netease.mpay.task.BaseTask;
import com.netease.mpay.task.ImageLoadTask;
import com.netease.mpay.task.ServerQueryTask;
import com.netease.mpay.task.QrCodeTicketLoginTask;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.view.login.BasePage;
import com.netease.mpay.view.login.QrCodeScanPresenter;
import com.netease.mpay.view.login.QrLoginView;
import com.netease.mpay.widget.AbstractPollTask;

public class QrCodeLoginActivity extends BaseLoginActivity {
    private AccountManager qrHelper;
    /**
     * Current page: a QrLoginView while the code is shown, or a QrCodeScanPresenter once a scan
     * state arrives; null after dismissViews.
     */
    private BasePage qrPanel;
    private LoginConfig qrConfig;
    /**
     * The running QrStatusHandler poller, despite the field name; null when no poll is active.
     */
    private AbstractPollTask progressDialog;
    /**
     * Both sizes start at 0, so loadQrCode reads the dimension resources on the first call only.
     */
    private int qrCodeSize;
    private int iconSize;
    /**
     * Decides whether back is swallowed while the code view is shown; it is also passed to
     * QrLoginView.
     */
    private boolean allowBack;

    public QrCodeLoginActivity(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public IntentData parseIntentData(Intent intentData) {
        return createIntentData(intentData);
    }

    /**
     * Stops polling before closing the page so no late status builds a new panel. Nulling both
     * fields lets showState and loadQrCode start fresh.
     */
    private void dismissViews() {
        if (progressDialog != null) {
            progressDialog.stop();
            progressDialog = null;
        }
        if (qrPanel != null) {
            qrPanel.onClose();
            qrPanel = null;
        }
    }

    public QrCodeLoginIntentData createIntentData(Intent intentData) {
        return new QrCodeLoginIntentData(intentData);
    }

    /**
     * Listener for the QrLoginView page; its close and cancel paths lead out of this flow, while
     * back reloads through retryLogin.
     */
    private final QrLoginView.QrPanelListener panelListener = new QrLoginView.QrPanelListener() {
        @Override
        public void onClose() {
            // Calls the base back handling directly, so the allowBack check in this class's
            // handleBackPressed does not apply to an explicit close.
            QrCodeLoginActivity.super.handleBackPressed();
            if (((QrCodeLoginIntentData) intentData).handler != null) {
                ((QrCodeLoginIntentData) intentData).handler.onDismiss();
            }
        }

        @Override
        public void showError(String message) {
            toast(message);
        }

        @Override
        public void onBack() {
            dismissViews();
            retryLogin();
        }

        @Override
        public void onCancel() {
            dismissViews();
            switchToFallback();
        }
    };

    /**
     * Listener for the scan-state page. Its result button loads a brand-new code (null previous
     * response) instead of retrying the old one.
     */
    private QrCodeScanPresenter.ViewCallback statusListener = new QrCodeScanPresenter.ViewCallback() {
        @Override
        public void onResultButtonClicked() {
            dismissViews();
            loadQrCode(null);
        }

        @Override
        public void showError(String message) {
            toast(message);
        }

        @Override
        public void onBack() {
            dismissViews();
            retryLogin();
        }

        @Override
        public void onClose() {
            dismissViews();
            switchToFallback();
        }

        @Override
        public boolean shouldShowGoBack() {
            return true;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qrHelper = new AccountManager(activity, ((QrCodeLoginIntentData) intentData).getGameId());
        qrConfig = qrHelper.getConfigStore().getLoginConfig();
        // Back is allowed when the intent carries no handler, or when the handler's canGoBack
        // returns true.
        allowBack = ((QrCodeLoginIntentData) intentData).handler == null || ((QrCodeLoginIntentData) intentData).handler.canGoBack();

        loadQrCode(null);
    }

    @Override
    public boolean handleBackPressed() {
        // Back is swallowed only while the QR code view is current; once the scan-state page
        // replaces it, back is passed on.
        if (!allowBack && qrPanel instanceof QrLoginView) {
            return true; // swallow it
        } else {
            // The handler hears about the back press before the base class handles it.
            if (((QrCodeLoginIntentData) intentData).handler != null) {
                ((QrCodeLoginIntentData) intentData).handler.onBackPressed();
            }
            return super.handleBackPressed();
        }
    }

    private void loadQrCode(@Nullable VerifyResp lastFailedQrCodeResponse) {
        // Fields start at 0, so the first call loads the pixel sizes and later reloads reuse them.
        if (qrCodeSize <= 0 || iconSize <= 0) {
            Resources resources = activity.getResources();
            qrCodeSize = resources.getDimensionPixelSize(R.dimen.netease_mpay__img_qr_code_size);
            iconSize = resources.getDimensionPixelSize(R.dimen.netease_mpay__icon_qr_code_size);
        }
        // On a retry the failed response is passed back to ImageLoadTask; a fresh load passes
        // null.
        new ImageLoadTask(activity, ((QrCodeLoginIntentData) intentData).getGameId(), ((QrCodeLoginIntentData) intentData).getUserType(), lastFailedQrCodeResponse, qrCodeSize, iconSize, new TaskCallback<ImageLoadTask.ImageResult>() {
            @Override
            public void onFailure(TaskCallback.ErrorInfo errorInfo, String errorMessage) {
                showRetryDialog(errorMessage, null);
            }

            @Override
            public void onSuccess(final ImageLoadTask.ImageResult imageResult) {
                // A successful task with no image still counts as a failure, and its response is
                // kept so Retry can pass it back.
                if (imageResult.image == null) {
                    showRetryDialog(PluginHelper.getString(activity, R.string.netease_mpay__fetch_qrcode_fail), imageResult.response);
                } else {
                    // The view is built and shown before polling starts, so the first status has a
                    // page to replace.
                    qrPanel = new QrLoginView(activity, imageResult, panelListener, qrConfig.layoutStyle, allowBack, R.layout.netease_mpay__login_wx_qrcode);
                    qrPanel.initView();
                    progressDialog = new QrStatusHandler(activity, imageResult.response);
                    progressDialog.start();
                }
            }

            private void showRetryDialog(String message, @Nullable final VerifyResp response) {
                getToaster().createAlert(message,
                        PluginHelper.getString(activity, R.string.netease_mpay__retry),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Retry reloads with the failed response; Cancel goes through
                                // retryLogin instead.
                                loadQrCode(response); // retry
                            }
                        },
                        PluginHelper.getString(activity, R.string.netease_mpay__cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                retryLogin();
                            }
                        },
                        false
                );
            }
        }).execute();
    }

    /**
     * Poller for one QR code: each request sends the code's token and the last seen count, and
     * each response is checked by handleStatus.
     */
    public class QrStatusHandler extends AbstractPollTask {
        /**
         * Last count as text, sent with the next query; null before any status arrives. Example: a
         * response with count 1 makes the next query send "1".
         */
        String statusCode = null;
        VerifyResp qrCodeInfo;

        public QrStatusHandler(Activity activity, VerifyResp response) {
            // The code type from the image response is passed to the base poller.
            super(activity, response.codeType);
            qrCodeInfo = response;
        }

        /**
         * Returns true only once a ticket login has started. Example: count 2 with detail.name
         * "abc" calls loginWithTicket("abc") and returns true. Count 2 without a name falls
         * through to default and returns false, as does count 1 after showing the scanned state.
         */
        public boolean handleStatus(ExtraInfo qrCodeLoginExtra) {
            if (qrCodeLoginExtra != null) {
                statusCode = String.valueOf(qrCodeLoginExtra.count);
                switch (qrCodeLoginExtra.count) {
                    case 1:
                        showState(QrCodeScanPresenter.QrCodeResult.LOGIN_QR_CODE_SCANNED);
                        break;
                    case 2:
                        if (qrCodeLoginExtra.detail != null && !TextUtils.isEmpty(qrCodeLoginExtra.detail.name)) {
                            loginWithTicket(qrCodeLoginExtra.detail.name);
                            return true;
                        }
                    default:
                        break;
                }
            }
            return false;
        }

        @Override
        public BaseAsyncTask createRequest(TaskCallback taskCallback) {
            // Each poll builds a new query from the code's token and the current statusCode.
            return new ServerQueryTask(activity, ((QrCodeLoginIntentData) intentData).getGameId(), ((QrCodeLoginIntentData) intentData).getUserType(), qrCodeInfo.token, statusCode, taskCallback);
        }

        @Override
        public boolean isDone(Object response) {
            // The response is cast to ExtraInfo; a null response yields false.
            return handleStatus((ExtraInfo) response);
        }

        @Override
        public void onDeadline() {}

        @Override
        public void onFailure(TaskCallback.ErrorInfo errorInfo, String errorMessage) {
            // An expired code stops polling and shows the expired state, whose result button loads
            // a new code. Other errors go to the base poller.
            if (TaskCallback.ErrorInfo.ERR_QR_CODE_EXPIRED == errorInfo) {
                stop();
                showState(QrCodeScanPresenter.QrCodeResult.QR_CODE_EXPIRED);
            } else {
                super.onFailure(errorInfo, errorMessage);
            }
        }

        private void showState(QrCodeScanPresenter.QrCodeResult result) {
            // Builds a scan presenter when the current page is not one (including null) and reuses
            // it for later states.
            if (qrPanel == null || !(qrPanel instanceof QrCodeScanPresenter)) {
                qrPanel = new QrCodeScanPresenter(QrCodeLoginActivity.this.activity, statusListener);
                qrPanel.initView();
            }
            ((QrCodeScanPresenter)qrPanel).showAgeTip(result);
        }

        /**
         * Logs in with QrCodeTicketLoginTask; the callback keeps this handler and the ticket so
         * Retry can run it again.
         */
        private void loginWithTicket(String ticket) {
            new QrCodeTicketLoginTask(QrCodeLoginActivity.this.activity, ((QrCodeLoginIntentData) intentData).getGameId(), ((QrCodeLoginIntentData) intentData).getUserType(), ticket, new LoginCallback(this, ticket)).execute();
        }
    }

    /**
     * Result callback for one ticket login. It keeps the poller and ticket so the error alert's
     * Retry can run the same ticket login again.
     */
    class LoginCallback implements BaseTask.Callback2 {
        final QrStatusHandler handler;
        final String ticket;

        public LoginCallback(QrStatusHandler handler, String ticket) {
            this.handler = handler;
            this.ticket = ticket;
        }

        @Override
        public void onError(TaskCallback.ErrorInfo errorInfo, String errorMessage) {
            // The error alert offers Retry, which repeats loginWithTicket with the stored ticket,
            // and Return, which dismisses the flow.
            getToaster().createAlert(
                    errorMessage,
                    PluginHelper.getString(
                            activity,
                            R.string.netease_mpay__retry
                    ),
                    new RetryClickListener(this),
                    PluginHelper.getString(
                            activity,
                            R.string.netease_mpay__return
                    ),
                    new ReturnClickListener(this),
                    false
            );
        }

        @Override
        public void onSuccess(String userId, UserStateResp userStateResp) {
            ((QrCodeLoginIntentData) intentData).handleResult(
                    activity, new LoginResult(userId, userStateResp)
            );
        }
    }

    /**
     * Retry button for a failed ticket login; no new QR code or poll is started.
     */
    class RetryClickListener implements DialogInterface.OnClickListener {
        final LoginCallback callback;

        public RetryClickListener(LoginCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // retry
            callback.handler.loginWithTicket(callback.ticket);
        }
    }

    /**
     * Return button: notifies the handler of a back press first, then ends the flow with a
     * DismissResult.
     */
    class ReturnClickListener implements DialogInterface.OnClickListener {
        final LoginCallback callback;

        public ReturnClickListener(LoginCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (((QrCodeLoginIntentData) intentData).handler != null) {
                ((QrCodeLoginIntentData) intentData).handler.onBackPressed();
            }
            ((QrCodeLoginIntentData) intentData).handleResult(
                    activity, new DismissResult()
            );
        }
    }

    /**
     * Declares canGoBack, onBackPressed and onDismiss, matching the calls this class makes on the
     * intent data's handler.
     */
    public interface Callback2 {
        boolean canGoBack();

        void onBackPressed();

        void onDismiss();
    }
}
