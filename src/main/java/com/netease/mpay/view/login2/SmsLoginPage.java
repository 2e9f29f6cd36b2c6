/*
 * SMS-code login page for a mail account, with an email box, a code box with a send button, a
 * status line and a login button. Sending checks the email, looks up its bound mobile through
 * onSendSms only when the email changed or no lookup is cached, then asks onResendSms to send the
 * code and starts the countdown once that completes. Submitting needs an email, a code, a cached
 * lookup and a non-empty mobile, then calls onSubmit and resets the code box afterwards.
 * lastSentEmail and relatedMobile are the state the send and submit listeners share.
 */
package com.netease.mpay.view.login2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.netease.mpay.PhoneUtils;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.data.cache.CommonConfigStore;
import com.netease.mpay.server.response.urslogin.EmailRelatedMobile;
import com.netease.mpay.view.widget.PlainEmailHelper;
import com.netease.mpay.view.widget.SmsCodeView;
import com.netease.mpay.widget.DebouncedClickListener;

public class SmsLoginPage extends BaseLoginView<String, SmsLoginPage.SmsLoginPageCallback> {

    private PlainEmailHelper emailBox;
    private SmsCodeView smsBox;
    private TextView msgView;
    private Button loginButton;

    /**
     * Cache of the last looked-up email and its lookup result, reused while the typed email stays
     * the same.
     */
    private String lastSentEmail;
    private EmailRelatedMobile relatedMobile;

    public SmsLoginPage(Activity activity, String account, SmsLoginPageCallback viewInterface) {
        super(activity, activity.findViewById(R.id.netease_mpay__login_urs_sms), account, viewInterface);
    }

    @Override
    public void render() {
        final View accountEmailContainer = rootView.findViewById(R.id.netease_mpay__urs_email_box);

        // Pressing the email box's action moves focus to the code box.
        emailBox = new PlainEmailHelper(accountEmailContainer, new DebouncedClickListener() {
            @Override
            public void onValidClick(View view) {
                if (smsBox != null) {
                    smsBox.requestFocus();
                }
            }
        }, new CommonConfigStore(activity).getCommonConfig().m);

        // initData is the account string and is used only as the email box hint.
        if (initData != null) {
            emailBox.setHint(initData);
        }

        // One listener instance serves both the code box's submit action and the login button.
        DebouncedClickListener captchaListener = new CaptchaClickListener().withDelegate();
        smsBox = new SmsCodeView(activity, rootView.findViewById(R.id.netease_mpay__sms_box),
                new SendSmsClickListener().withDelegate(),
                captchaListener);
        msgView = (TextView) rootView.findViewById(R.id.netease_mpay__sms_msg);
        loginButton = (Button) rootView.findViewById(R.id.netease_mpay__login);
        loginButton.setOnClickListener(captchaListener);
    }

    public class CaptchaClickListener extends DebouncedClickListener {
        private CaptchaClickListener() {
        }

        @Override
        public void onValidClick(View view) {
            // An empty email leads back to the previous screen rather than showing an error.
            String email = emailBox.getEmail();
            if (TextUtils.isEmpty(email)) {
                SmsLoginPage.this.viewInterface.onBack();
                return;
            }

            String smsCode = smsBox.getText2();
            if (TextUtils.isEmpty(smsCode)) {
                viewInterface.showError(PluginHelper.getString(activity, R.string.netease_mpay__login_input_captcha));
                smsBox.requestFocus();
                return;
            }

            // No lookup has happened yet (no code was ever requested), so the user is told to
            // fetch again and the code box is reset.
            if (relatedMobile == null) {
                viewInterface.showError(PluginHelper.getString(activity, R.string.netease_mpay__urs_login_sms_refetch));
                smsBox.reset();
                smsBox.requestFocus();
                return;
            }

            // An empty mobile on the lookup result means no phone is bound; that value is what
            // onSubmit receives as the mobile.
            if (TextUtils.isEmpty(relatedMobile.mobile)) {
                viewInterface.showError(PluginHelper.getString(activity, R.string.netease_mpay__urs_login_no_bind_phone));
                return;
            }

            // After the host handles the submit, the code box is cleared and focused for another
            // try.
            viewInterface.onSubmit(email, relatedMobile.mobile, smsCode, new SmsSubmitCallback() {
                @Override
                public void onSubmitted() {
                    smsBox.reset();
                    smsBox.requestFocus();
                }
            });
        }
    }

    public class SendSmsClickListener extends DebouncedClickListener {
        private SendSmsClickListener() {
        }

        @Override
        public void onValidClick(View view) {
            final String email = emailBox.getEmail();
            if (TextUtils.isEmpty(email)) {
                SmsLoginPage.this.viewInterface.onBack();
                return;
            }

            if (!PhoneUtils.isEmailValid(email)) {
                viewInterface.onEmailInvalid();
                return;
            }

            // Example: the first tap for "a@x" finds lastSentEmail null and runs the lookup. A
            // second tap with the same email reuses the cached result and goes straight to
            // resending. Changing the email triggers a new lookup.
            if (!email.equals(lastSentEmail) || relatedMobile == null) {
                msgView.setText(PluginHelper.getString(activity, R.string.netease_mpay__urs_login_sms_msg_default));

                viewInterface.onSendSms(email, new SmsSentCallback() {
                    @Override
                    public void onSent(EmailRelatedMobile data, String email) {
                        // The cache takes the email passed back by the host, not the local copy
                        // read above.
                        lastSentEmail = email;
                        relatedMobile = data;

                        msgView.setText(String.format(
                                PluginHelper.getString(activity, R.string.netease_mpay__urs_login_sms_msg_has_sent),
                                PhoneUtils.formatPhoneNumber(data.mobile)
                        ));

                        // The countdown starts only after the host reports the send complete, not
                        // when the tap happens.
                        viewInterface.onResendSms(relatedMobile, lastSentEmail, new SmsCompleteCallback() {
                            @Override
                            public void onComplete() {
                                smsBox.startCountDown(activity);
                            }
                        });
                    }
                });
            } else {
                msgView.setText(String.format(
                        PluginHelper.getString(activity, R.string.netease_mpay__urs_login_sms_msg_has_sent),
                        PhoneUtils.formatPhoneNumber(relatedMobile.mobile)
                ));

                viewInterface.onResendSms(relatedMobile, lastSentEmail, new SmsCompleteCallback() {
                    @Override
                    public void onComplete() {
                        smsBox.startCountDown(activity);
                    }
                });
            }
        }
    }

    public interface SmsLoginPageCallback extends AccountPageListener {
        void onBack();

        void onSendSms(String account, SmsSentCallback callback);

        void onResendSms(EmailRelatedMobile mobile, String email, SmsCompleteCallback callback);

        void onSubmit(String account, String mobile, String smsCode, SmsSubmitCallback callback);

        void onEmailInvalid();
    }

    public interface SmsSubmitCallback {
        void onSubmitted();
    }

    public interface SmsSentCallback {
        void onSent(EmailRelatedMobile result, String email);
    }

    public interface SmsCompleteCallback {
        void onComplete();
    }
}
