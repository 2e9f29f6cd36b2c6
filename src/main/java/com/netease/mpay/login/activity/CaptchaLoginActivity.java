/*
 * Drives the phone captcha login page: onCreate reads the login config for the game and builds a
 * MobileAccountLoginPresenter from the preferred account, the server response and the age tips
 * config, and the presenter then calls back into listener. Requesting an SMS code goes through a
 * verify-code listener whose error path can show a captcha alert and log in from it, while
 * submitting a typed code runs PhoneLoginTask directly. Both login paths trace a done event with
 * (0, 0) before onLoginSuccess, and closing or going back ends up tracing (1, 0) through onStop or
 * onPause.
 */
package com.netease.mpay.login.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.LoginConfig;
import com.netease.mpay.intent.CloseResult;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.RegisterIntent;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.task.BaseTask;
import com.netease.mpay.task.PhoneLoginTask;
import com.netease.mpay.task.VerifyCodeTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.view.login.MobileAccountLoginPresenter;
import com.netease.mpay.view.login2.SmsLoginView;
import com.netease.mpay.widget.LoginTrace;

/**
 * Phone captcha login screen. intentData is always treated as a RegisterIntent, and the presenter
 * reports user actions through listener.
 */
public class CaptchaLoginActivity extends BaseLoginActivity {

    /**
     * Created in onCreate; onStageChanged and the submit error path dereference it, so those
     * callbacks rely on onCreate having run first.
     */
    private MobileAccountLoginPresenter captchaView;

    /**
     * Handed to the presenter as its ViewCallback; every method here that reads intentData casts
     * it to RegisterIntent, so any other IntentData type would throw ClassCastException.
     */
    private final MobileAccountLoginPresenter.ViewCallback listener = new MobileAccountLoginPresenter.ViewCallback() {
        @Override
        public void onStageChanged(int tab) {
            captchaView.selectTab(tab);
        }

        @Override
        public void showError(String msg) {
            toast(msg);
        }

        @Override
        public void onClose() {
            // Close is routed to this class's onStop, which runs the base stop and then traces a
            // failed done event (1, 0).
            onStop();
        }

        @Override
        public void onBack() {
            // Back is routed to onPause, which likewise traces (1, 0) after the base pause.
            onPause();
        }

        @Override
        public void requestSmsCode(final int type, final SmsLoginView.SmsLoginCallback callback) {
            VerifyCodeTask.VerifyCodeListener listener = new VerifyCodeTask.VerifyCodeListener() {
                @Override
                public void onSuccess() {
                    // A type of 2 picks the vvc success text; any other type picks the SMS success
                    // text.
                    toast(PluginHelper.getString(activity, 2 == type ? R.string.netease_mpay__vvc_send_success : R.string.netease_mpay__sms_send_success));
                    if (callback != null) {
                        callback.onSmsSent();
                    }
                }

                // A plain failure hands a CloseResult to the intent first and only then shows the
                // message.
                @Override
                public void onFailure(String msg) {
                    ((RegisterIntent) intentData).handleResult(activity, new CloseResult());
                    toast(msg);
                }

                @Override
                public void onError(String msg, final ServerException.ErrorDetail errorDetail) {
                    // With an error detail, a captcha alert is shown and its ready dialog drives a
                    // login; without one only the message is shown.
                    if (null != errorDetail) {

                        SmsCaptchaPage.showSmsAlert(activity, errorDetail, new SmsCaptchaPage.DialogReadyCallback() {
                            @Override
                            public void onDialogReady(@NonNull final Dialog dialog) {
                                BaseTask.Callback2 loginCallback = new BaseTask.Callback2() {
                                    @Override
                                    public void onError(TaskCallback.ErrorInfo error, String errorMsg) {
                                        toast(errorMsg);
                                    }

                                    @Override
                                    public void onSuccess(String uid, UserStateResp extraObj) {
                                        // The alert is dismissed only on success; on error it
                                        // stays open and just a toast is shown, so the user can
                                        // try again from it.
                                        dialog.dismiss();
                                        LoginTrace.traceLoginSpecTypeDone(0, 0);
                                        onLoginSuccess(uid, extraObj);
                                    }
                                };
                                // This login passes null for the code and instead sets the captcha
                                // from the error detail just before executing.
                                PhoneLoginTask task = new PhoneLoginTask(activity, ((RegisterIntent) intentData).getGameId(), ((RegisterIntent) intentData).getUserType(),
                                        ((RegisterIntent) intentData).createAuthParams(), ((RegisterIntent) intentData).preferAccount, null, loginCallback);
                                task.setCaptcha(errorDetail.captcha).execute();
                            }
                        });
                    } else {
                        toast(msg);
                    }

                    // Runs after either branch, so the SMS view is reset on every error, even
                    // while the alert login is still pending.
                    if (callback != null) {
                        callback.onSmsReset();
                    }
                }
            };
            new VerifyCodeTask(activity, ((RegisterIntent) intentData).getGameId(), ((RegisterIntent) intentData).getUserType(),
                    ((RegisterIntent) intentData).preferAccount, type, listener);
        }

        @Override
        public void submitCode(final int type, String captcha) {
            // An empty or null captcha only shows the input prompt, and no task is started.
            if (TextUtils.isEmpty(captcha)) {
                toast(PluginHelper.getString(activity, R.string.netease_mpay__login_input_captcha));
            } else {
                BaseTask.Callback2 callback = new BaseTask.Callback2() {
                    @Override
                    public void onError(TaskCallback.ErrorInfo error, String errorMsg) {
                        toast(errorMsg);
                        captchaView.resumeTab(type);
                    }

                    @Override
                    public void onSuccess(String uid, UserStateResp extraObj) {
                        LoginTrace.traceLoginSpecTypeDone(0, 0);
                        onLoginSuccess(uid, extraObj);
                    }
                };
                // Unlike the alert path, the typed code goes straight into the task constructor
                // and no separate captcha is set.
                PhoneLoginTask task = new PhoneLoginTask(activity,
                        ((RegisterIntent) intentData).getGameId(), ((RegisterIntent) intentData).getUserType(),
                        ((RegisterIntent) intentData).createAuthParams(),
                        ((RegisterIntent) intentData).preferAccount, captcha, callback);
                task.execute();
            }
        }
    };

    public CaptchaLoginActivity(FragmentActivity loginBaseActivity) {
        super(loginBaseActivity);
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return parseIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        LoginTrace.traceLoginSpecTypeDone(1, 0);
    }

    @Override
    public void onStop() {
        super.onStop();
        LoginTrace.traceLoginSpecTypeDone(1, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The config store is looked up by the game id from the intent and is used here only to
        // build the age tips config.
        LoginConfig config = new AccountManager(activity, ((RegisterIntent) intentData).getGameId()).getConfigStore().getLoginConfig();
        captchaView = new MobileAccountLoginPresenter(
                activity, new MobileAccountLoginPresenter
                .LoginParams(((RegisterIntent) intentData).preferAccount,
                ((RegisterIntent) intentData).response),
                listener, createAgeTipsConfig(config));
        // initView runs only after captchaView is assigned, since listener callbacks triggered
        // from the view use that field.
        captchaView.initView();
    }

    public RegisterIntent parseIntent(Intent intent) {
        // parseIntentData returns this RegisterIntent, matching the casts to RegisterIntent used
        // throughout the class.
        return new RegisterIntent(intent);
    }
}
