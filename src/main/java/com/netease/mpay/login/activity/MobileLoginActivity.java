/*
 * Runs the phone login screen. A MobileLoginPresenter with password and SMS tabs reports user
 * actions to presenterListener, which starts the matching network task with the game id, user
 * type, auth params and preferred account from the LoginIntent. Password login uses
 * ProtectedLoginTask; SMS login uses SendSmsTask followed by AccountListLoginTask, and a captcha
 * alert from a failed SMS send can also start that login. Success goes to onLoginSuccess, while an
 * account list opens the related-login screen. The presenter is created only in onCreate, so every
 * callback that touches loginPresenter assumes onCreate has already run.
 */
package com.netease.mpay.login.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.R;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.intent.CloseResult;
import com.netease.mpay.intent.GuideIntent;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.LoginIntent;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.response.ItemGroup;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.task.AccountListLoginTask;
import com.netease.mpay.task.LoginTask;
import com.netease.mpay.task.ProtectedLoginTask;
import com.netease.mpay.task.SendSmsTask;
import com.netease.mpay.task.base.TaskCallback.ErrorInfo;
import com.netease.mpay.view.login.MobileLoginPresenter;
import com.netease.mpay.view.login2.SmsLoginView;
import com.netease.mpay.widget.AgeTipsIconHelper;
import com.netease.mpay.widget.LoginTrace;

public class MobileLoginActivity extends BaseLoginActivity {
    /**
     * Assigned in onCreate and read by the callbacks below; it is null until then.
     */
    private MobileLoginPresenter loginPresenter;

    public MobileLoginActivity(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    public LoginIntent createIntentData(Intent intent) {
        return new LoginIntent(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The SMS preference and force flags come from the response held by the intent. The
        // listener field is already set at this point because field initializers run during
        // construction.
        loginPresenter = new MobileLoginPresenter(activity, new MobileLoginPresenter.LoginParams(((LoginIntent) intentData).response.preferSms, ((LoginIntent) intentData).response.forceSms, ((LoginIntent) intentData).preferAccount), presenterListener, AgeTipsIconHelper.emptyConfig);
        loginPresenter.initView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends the trace with different arguments than the success paths below, so leaving by
        // back or close is recorded separately from a finished login.
        LoginTrace.traceLoginSpecTypeDone(1, 0);
    }

    @Override
    public void onStop() {
        super.onStop();
        LoginTrace.traceLoginSpecTypeDone(1, 0);
    }

    /**
     * Created with the object, before onCreate, so it can be handed to the presenter there. Its
     * methods read intentData and loginPresenter at call time.
     */
    private final MobileLoginPresenter.ViewCallback presenterListener = new MobileLoginPresenter.ViewCallback() {
        @Override
        public void onSmsLoginClicked() {
            loginPresenter.switchToSmsTab();
        }

        @Override
        public void onPassLoginClicked() {
            loginPresenter.switchToPwdTab();
        }

        @Override
        public void onAssistClicked() {
            switchToFallback();
        }

        @Override
        public void onClose() {
            MobileLoginActivity.this.onStop();
        }

        @Override
        public void onBack() {
            MobileLoginActivity.this.onPause();
        }

        @Override
        public void showError(String message) {
            toast(message);
        }

        /**
         * 密码登录
         */
        @Override
        public void onPasswordLogin(String password) {
            // An empty password stops here with a prompt and never reaches the server.
            if (TextUtils.isEmpty(password)) {
                toast(PluginHelper.getString(activity, R.string.netease_mpay__login_input_password));
                return;
            }
            new ProtectedLoginTask(activity, ((LoginIntent) intentData).getGameId(), ((LoginIntent) intentData).getUserType(), ((LoginIntent) intentData).createAuthParams(), ((LoginIntent) intentData).preferAccount, password, new LoginTask.Callback2() {
                @Override
                public void onError(ErrorInfo errorInfo, String message) {
                    // A server demand for SMS login switches the presenter to the SMS tab; the
                    // message is shown in either case.
                    if (ErrorInfo.ERR_FORCE_SMS_LOGIN == errorInfo) {
                        loginPresenter.switchToSmsTab();
                    }
                    toast(message);
                }

                @Override
                public void onSuccess(String token, UserStateResp response) {
                    LoginTrace.traceLoginSpecTypeDone(0, 0);
                    MobileLoginActivity.this.onLoginSuccess(token, response);
                }
            }).start();
        }

        /**
         * 短信发送验证码
         */
        @Override
        public void requestSmsCode(final SmsLoginView.SmsLoginCallback smsCallback) {
            // The logout handler, built from the preferred account, closes the flow with a
            // CloseResult and shows its message.
            new SendSmsTask(activity, ((LoginIntent) intentData).getGameId(), ((LoginIntent) intentData).getUserType(), new SendSmsTask.LogoutHandler(((LoginIntent) intentData).preferAccount) {
                @Override
                public void onLogout(String message) {
                    ((LoginIntent) intentData).handleResult(activity, new CloseResult());
                    toast(message);
                }
            }, true, new SendSmsTask.Callback() {
                @Override
                public void onSuccess() {
                    toast(PluginHelper.getString(activity, R.string.netease_mpay__sms_send_success));
                    smsCallback.onSmsSent();
                }

                @Override
                public void onFailure(String error, final ServerException.ErrorDetail detail) {
                    // When error detail is present, a captcha alert is shown. Once its dialog
                    // exists, the detail content is passed to doLogin as the message argument with
                    // no code, along with the dialog so a later outcome can close it. Without
                    // detail, only the error text is shown. In both cases the SMS view is reset
                    // afterwards.
                    if (detail != null) {
                        SmsCaptchaPage.showSmsAlert(activity, detail, new SmsCaptchaPage.DialogReadyCallback() {
                            @Override
                            public void onDialogReady(@NonNull Dialog dialog) {
                                doLogin(null, detail.content, dialog);
                            }
                        });
                    } else {
                        toast(error);
                    }
                    smsCallback.onSmsReset();
                }
            }).start();
        }

        /**
         * 短信登录
         */
        @Override
        public void onSmsCode(String code) {
            if (TextUtils.isEmpty(code)) {
                toast(PluginHelper.getString(activity, R.string.netease_mpay__login_input_captcha));
                return;
            }
            doLogin(code, null, null);
        }

        // The two callers pass either a code with no message and no dialog, or a message together
        // with the captcha alert dialog.
        private void doLogin(@Nullable String code, @Nullable String message, @Nullable final Dialog dialog) {
            new AccountListLoginTask(activity, ((LoginIntent) intentData).getGameId(), ((LoginIntent) intentData).getUserType(), ((LoginIntent) intentData).createAuthParams(), ((LoginIntent) intentData).preferAccount, code, message, new AccountListLoginTask.AccountListCallback() {
                @Override
                public void onLoginError(ErrorInfo errorInfo, String message) {
                    // After a retryable error the alert stays open so the code can be retried; any
                    // other error closes it. submitLogin runs afterwards on both the error and the
                    // account-list outcomes.
                    if (dialog != null && !errorInfo.isRetryable()) {
                        dialog.dismiss();
                    }
                    toast(message);
                    loginPresenter.submitLogin();
                }

                @Override
                public void onAccountList(ItemGroup group) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Multiple accounts lead to the related-login screen with request code 1. Its
                    // GuideIntent is built from the current LoginIntent plus the group's title,
                    // subtitle and items.
                    ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.MobileRelatedLoginActivity, new GuideIntent((LoginIntent) intentData, group.title, group.subtitle, group.items), null, 1);
                    loginPresenter.submitLogin();
                }

                @Override
                public void onSuccess(String token, UserStateResp response) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    LoginTrace.traceLoginSpecTypeDone(0, 0);
                    MobileLoginActivity.this.onLoginSuccess(token, response);
                }
            }).start();
        }
    };
}
