/*
 * Runs an SMS-code login page. render() builds the code input, the optional switch to password
 * login, the assist entry and the sent-info countdown block. A code that has been fully typed goes
 * to onSmsCodeChanged(), and the actions object reports SMS events back through the
 * SmsLoginCallback that bindSendListener() registers, which starts or resets the countdown.
 */
package com.netease.mpay.view.login2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.netease.mpay.PhoneUtils;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.view.widget.VerificationCodeInput;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.TextCountDownTimer;

public class SmsLoginView extends BaseLoginView<SmsLoginView.SmsLoginData, SmsLoginView.SmsLoginActions> {
    /**
     * phone feeds the sent-to text, and hidePassLogin hides the password-login switch and its
     * divider.
     */
    public static class SmsLoginData {
        String phone;
        boolean hidePassLogin;

        public SmsLoginData(String phone, boolean hidePassLogin) {
            this.phone = phone;
            this.hidePassLogin = hidePassLogin;
        }
    }

    public interface SmsLoginActions extends AccountPageListener {
        void onPassLogin();

        void onSmsCodeChanged(String code);

        void setSmsCallback(SmsLoginCallback callback);

        void onAssistClicked();
    }

    /**
     * Lets the actions side drive a view after an SMS event. SmsLoginView starts or resets its
     * countdown, while SmsVerifyView only starts its editor countdown and ignores reset.
     */
    public interface SmsLoginCallback {
        void onSmsSent();

        void onSmsReset();
    }

    public SmsLoginView(Activity activity, SmsLoginData initData, SmsLoginActions viewInterface) {
        super(activity, activity.findViewById(R.id.netease_mpay__mobile_sms_login), initData, viewInterface);
    }

    private VerificationCodeInput smsEditor;
    private SmsCountdown smsSentInfo;

    /**
     * Needs render() to have run first, because smsEditor is null before that.
     */
    public void resetEditor() {
        smsEditor.reset();
    }

    /**
     * Each call registers a new callback. Both of its methods use smsSentInfo, so they must fire
     * only after render() has built it.
     */
    public void bindSendListener() {
        viewInterface.setSmsCallback(new SmsLoginCallback() {
            @Override
            public void onSmsSent() {
                smsSentInfo.startCountdown();
            }

            @Override
            public void onSmsReset() {
                smsSentInfo.resetCountdown();
            }
        });
    }

    @Override
    public void render() {
        smsEditor = new VerificationCodeInput(rootView.findViewById(R.id.netease_mpay__sms_editor)) {
            @Override
            public void onIncomplete() {
                viewInterface.showMessage(PluginHelper.getString(activity, R.string.netease_mpay__login_input_captcha));
            }

            @Override
            public void onCodeComplete(String code) {
                viewInterface.onSmsCodeChanged(code);
            }
        };
        smsEditor.setSavedCode("sms");

        View passLoginSwitch = rootView.findViewById(R.id.netease_mpay__pass_login);
        View dividerView = rootView.findViewById(R.id.netease_mpay__selector_divider);
        // When hidden, the switch gets no click listener at all.
        if (initData.hidePassLogin) {
            dividerView.setVisibility(View.GONE);
            passLoginSwitch.setVisibility(View.GONE);
        } else {
            dividerView.setVisibility(View.VISIBLE);
            passLoginSwitch.setVisibility(View.VISIBLE);
            passLoginSwitch.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    viewInterface.onPassLogin();
                }
            }.withDelegate());
        }
        View assistEntry = rootView.findViewById(R.id.netease_mpay__assist);
        assistEntry.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                viewInterface.onAssistClicked();
            }
        }.withDelegate());

        // Built last; its constructor reads initData.phone and wires its own resend button.
        smsSentInfo = new SmsCountdown(activity, rootView.findViewById(R.id.netease_mpay__sms_sent_info));
    }

    /**
     * Owns the sent-to text, the countdown view and the resend button. After startCountdown() only
     * the countdown shows; after finish or reset only the resend button shows.
     */
    public class SmsCountdown {
        public SmsCountdown(Activity activity, View content) {
            sentInfo = (TextView) content.findViewById(R.id.netease_mpay__sms_send_info);
            sentInfo.setText(PluginHelper.getFormattedString(activity, R.string.netease_mpay__send_to, PhoneUtils.formatPhoneNumber(initData.phone)));

            countdownView = content.findViewById(R.id.netease_mpay__countdown);

            countdownText = (TextView) content.findViewById(R.id.netease_mpay__countdown_text);

            resendButton = (TextView) content.findViewById(R.id.netease_mpay__send_again);
            // Clears the code input if it exists and calls bindSendListener(), nothing more. A new
            // countdown starts only when the actions side calls onSmsSent() on the registered
            // callback.
            resendButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    if (getSmsEditor(SmsLoginView.this) != null) {
                        getSmsEditor(SmsLoginView.this).reset();
                    }
                    bindSendListener();
                }
            }.withDelegate());

            // The finish callback does the same steps as resetCountdown(): cancel, hide the
            // countdown, restore the resend text and show the button.
            timer = new TextCountDownTimer(activity, countdownText, 60, 1, new TextCountDownTimer.FinishCallback() {
                @Override
                public void onFinished() {
                    timer.cancel();
                    countdownView.setVisibility(View.GONE);
                    resendButton.setText(R.string.netease_mpay__send_again);
                    resendButton.setVisibility(View.VISIBLE);
                }
            });
        }

        /**
         * Hides resend before starting, so it can't be tapped while the countdown runs.
         */
        public void startCountdown() {
            resendButton.setVisibility(View.GONE);
            timer.start();
            countdownView.setVisibility(View.VISIBLE);
        }

        public void resetCountdown() {
            timer.cancel();
            countdownView.setVisibility(View.GONE);
            resendButton.setText(R.string.netease_mpay__send_again);
            resendButton.setVisibility(View.VISIBLE);
        }

        TextView sentInfo;
        View countdownView;
        TextView countdownText;
        TextView resendButton;

        TextCountDownTimer timer;
    }

    public static SmsCountdown getSmsSentInfo(SmsLoginView thiz) {
        return thiz.smsSentInfo;
    }

    public static VerificationCodeInput getSmsEditor(SmsLoginView thiz) {
        return thiz.smsEditor;
    }
}
