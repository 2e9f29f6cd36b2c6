/*
 * Verifies a login by SMS: a presenter shows the view, and its callbacks send the SMS, submit the
 * code through a token login task, or leave the page. When sending fails with error details,
 * either an upload-SMS alert or a "sent" dialog appears; confirming the sent dialog verifies with
 * the phone number instead of a code. Leaving either finishes the page when SMS is forced or
 * restores the previous login for the uid. Errors go through handleError, which toasts them and
 * retries login when the session was logged out.
 */
package com.netease.mpay.login.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.CloseResult;
import com.netease.mpay.intent.FinishResult;
import com.netease.mpay.intent.SmsVerifyIntent;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.task.BaseTask;
import com.netease.mpay.task.SendSmsTask;
import com.netease.mpay.task.TokenLoginTask2;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.view.login.MobileVerifyPresenter;
import com.netease.mpay.view.login2.SmsLoginView;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.SmsSender;
import com.netease.mpay.widget.dialog.SmsSentDialog;

public class SmsCaptchaPage extends BaseLoginActivity<SmsVerifyIntent> {

    /**
     * Built and initialised in onCreate.
     */
    private MobileVerifyPresenter captchaDialog;

    public SmsCaptchaPage(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public SmsVerifyIntent parseIntentData(Intent intent) {
        // Supplies intentData, whose uid, forceSms and clientUsername drive the rest of the page.
        return new SmsVerifyIntent(intent);
    }

    /**
     * Leaves the page: forced SMS ends it with a FinishResult, otherwise the login for uid is
     * restored.
     */
    public void requestCaptcha() {
        if (intentData.forceSms) {
            intentData.handleResult(activity, new FinishResult());
        } else {
            intentData.restoreLogin(activity, intentData.uid);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The view gets the username to show and whether SMS is forced.
        MobileVerifyPresenter.VerifyParams params = new MobileVerifyPresenter.VerifyParams(intentData.clientUsername, intentData.forceSms);

        MobileVerifyPresenter.ViewCallback callback = new MobileVerifyPresenter.ViewCallback() {
            @Override
            public void showMessage(String message) {
                SmsCaptchaPage.this.toast(message);
            }

            @Override
            public void showError(String error) {
                SmsCaptchaPage.this.toast(error);
            }

            @Override
            public void setSmsCallback(final SmsLoginView.SmsLoginCallback callback) {
                // A logout reported while sending is turned into ERR_LOGOUT, so handleError calls
                // retryLogin.
                new SendSmsTask(activity, intentData.getGameId(), intentData.getUserType(),
                        new SendSmsTask.LogoutHandler(intentData.uid) {
                            @Override
                            public void onLogout(String message) {
                                SmsCaptchaPage.this.handleError(TaskCallback.ErrorInfo.ERR_LOGOUT, message, intentData.uid);
                            }
                        }, true, new SendSmsTask.Callback() {
                    @Override
                    public void onFailure(String errorMessage, final ServerException.ErrorDetail captchaInfo) {
                        // With error details the user gets an SMS alert; without them only the
                        // message is toasted.
                        if (captchaInfo != null) {
                            SmsCaptchaPage.showSmsAlert(activity, captchaInfo, new DialogReadyCallback() {
                                @Override
                                public void onDialogReady(@NonNull Dialog dialog) {
                                    verifyCaptcha(null, captchaInfo.phone, dialog);
                                }
                            });
                        } else {
                            SmsCaptchaPage.this.toast(errorMessage);
                        }
                        // Runs on both failure paths so the view's SMS state is reset.
                        callback.onSmsReset();
                    }

                    @Override
                    public void onSuccess() {
                        SmsCaptchaPage.this.toast(PluginHelper.getString(activity, R.string.netease_mpay__sms_send_success));
                        callback.onSmsSent();
                    }
                }).execute();
            }

            @Override
            public void onSmsCodeChanged(String captcha) {
                // An empty code only prompts for input and sends no request.
                if (TextUtils.isEmpty(captcha)) {
                    SmsCaptchaPage.this.toast(PluginHelper.getString(activity, R.string.netease_mpay__login_input_captcha));
                } else {
                    verifyCaptcha(captcha, null, null);
                }
            }

            @Override
            public void onAssistClicked() {
                SmsCaptchaPage.this.switchToFallback();
            }

            @Override
            public void onSkipClicked() {
                if (intentData.forceSms) {
                    intentData.handleResult(activity, new FinishResult());
                } else {
                    intentData.restoreLogin(activity, intentData.uid);
                }
            }

            @Override
            public void onClose() {
                // Closing is reported as a CloseResult through handleResult.
                handleResult(new CloseResult());
            }

            @Override
            public void onBack() {
                // Back leaves the same way as skip.
                requestCaptcha();
            }

            // Callers pass a typed code with no phone or dialog, or, from the sent dialog, a phone
            // and the dialog with no code.
            private void verifyCaptcha(@Nullable String captcha, @Nullable String phone, @Nullable final Dialog dialog) {
                final BaseTask.Callback2 loginCallback = new BaseTask.Callback2() {
                    @Override
                    public void onSuccess(String message, UserStateResp userStateResp) {
                        if (dialog != null) {
                            // The sent dialog is closed on success; on error it is closed only
                            // when the error is not retryable.
                            dialog.dismiss();
                        }

                        // The response is handled with request code 3, and its result comes back
                        // to onActivityResult.
                        MpaySdkManager.getInstance().handleLoginResponse(activity, intentData, message, userStateResp, null, 3, new MpaySdkManager.ResultListener() {
                            @Override
                            public void onResult(int requestCode, int resultCode, Intent data, ActivityResult2 result) {
                                SmsCaptchaPage.this.onActivityResult(requestCode, resultCode, data, result);
                            }
                        });
                    }

                    @Override
                    public void onError(TaskCallback.ErrorInfo errorInfo, String message) {
                        // input errors keep the dialog open so the user can retry
                        if (dialog != null) {
                            if (!errorInfo.isRetryable()) {
                                dialog.dismiss();
                            }
                        }
                        SmsCaptchaPage.this.handleError(errorInfo, message, intentData.uid);
                    }
                };

                // Sends the auth params, uid, code or phone and the forceSms flag in a single
                // token login request.
                new TokenLoginTask2(activity,
                        intentData.getGameId(),
                        intentData.getUserType(),
                        intentData.createAuthParams(),
                        intentData.uid,
                        captcha,
                        phone,
                        intentData.forceSms,
                        loginCallback
                ).execute();
            }
        };

        captchaDialog = new MobileVerifyPresenter(activity, params, callback);
        captchaDialog.initView();
    }

    public static void showSmsAlert(@NonNull Activity activity, @NonNull final ServerException.ErrorDetail captchaInfo, @NonNull final DialogReadyCallback callback) {
        // On the upload-alert path the callback is never called, so no verification follows.
        if (captchaInfo.upAlert) {
            showSmsUpAlert(activity, captchaInfo);
            return;
        }
        showSentAlert(activity, captchaInfo, callback);
    }

    private static void showSmsUpAlert(@NonNull final Activity activity, @NonNull final ServerException.ErrorDetail captchaInfo) {
        String message = captchaInfo.message;
        // With no server message, a template is filled with the phone and session id.
        if (TextUtils.isEmpty(message)) {
            message = String.format(PluginHelper.getString(activity, R.string.netease_mpay__login_upload_sms_template),
                    captchaInfo.phone, captchaInfo.sessionId);
        }
        Alerter alerter = new Alerter(activity);
        // Event names recorded for the alert and its send and cancel buttons.
        alerter.setEvents("sms_up_alert", "send", "cancel");
        alerter.createAlert(message,
                PluginHelper.getString(activity, R.string.netease_mpay__login_send_captcha), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Passes the phone and session id to SmsSender so the user can send the
                        // SMS.
                        SmsSender.sendSms(activity, captchaInfo.phone, captchaInfo.sessionId);
                    }
                }, PluginHelper.getString(activity, R.string.netease_mpay__cancel),null, true);
    }

    private static void showSentAlert(final @NonNull Activity activity, final @NonNull ServerException.ErrorDetail captchaInfo, @NonNull final DialogReadyCallback callback) {
        // The dialog is built on the proxy activity, while strings are still read from the given
        // activity.
        Activity proxyActivity = PluginHelper.getProxyActivity(activity);
        final SmsSentDialog sentAlert = new SmsSentDialog(proxyActivity);
        sentAlert.setEvents("new_sms_up_alert",
                "sent",
                "go_send",
                "close");
        sentAlert.showContent(captchaInfo.message, PluginHelper.getString(activity, R.string.netease_mpay__login_has_send), PluginHelper.getString(activity, R.string.netease_mpay__login_quick_edit), new SmsSentDialog.Listener() {
            @Override
            public void onSent() {
                // Passing the dialog lets verifyCaptcha close it once the login succeeds.
                callback.onDialogReady(sentAlert);
            }

            @Override
            public void onGoSend() {
                SmsSender.sendSms(activity, captchaInfo.phone, captchaInfo.sessionId);
            }

            // Closing the dialog does nothing more; no verification is tried.
            @Override
            public void onClose() {
            }
        });
    }


    // Shows the error; a lost session sends the user back to log in again.
    private void handleError(TaskCallback.ErrorInfo errorInfo, String message, String uid) {
        toast(message);
        // Only logout errors restart the login; other errors just show the message.
        if (errorInfo.isLogout()) {
            retryLogin();
        }
    }

    /**
     * Called with the dialog once the user confirms the SMS was sent.
     */
    public interface DialogReadyCallback {
        void onDialogReady(@NonNull Dialog dialog);
    }

}
