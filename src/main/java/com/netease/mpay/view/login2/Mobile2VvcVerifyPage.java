/*
 * Mirrors the SMS code page for the other code type. render builds a code input that reports
 * incomplete input as an error and passes complete codes to submitCode, shows an optional link to
 * verify type 1, and builds SentInfo for initData.phone. Unlike the SMS page, render never calls
 * bindSendListener. A callback is registered only when the user taps send-again; after that,
 * onSmsSent starts SentInfo's countdown and onSmsReset stops it.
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

public class Mobile2VvcVerifyPage extends VerifyPage {
    private VerificationCodeInput smsEditor;
    private SentInfo sentInfo;

    public Mobile2VvcVerifyPage(Activity activity, InitData initData, ViewInterface viewInterface) {
        super(activity, activity.findViewById(R.id.netease_mpay__mobile2_vvc_login), initData, viewInterface);
    }

    @Override
    public void resetInput() {
        // Needs render to have created smsEditor first.
        smsEditor.reset();
    }

    @Override
    public void bindSendListener() {
        // The handlers reach sentInfo, which render creates, so this must only run after render.
        viewInterface.bindSmsCallback(new SmsLoginView.SmsLoginCallback() {
            @Override
            public void onSmsSent() {
                sentInfo.show();
            }

            @Override
            public void onSmsReset() {
                sentInfo.hide();
            }

        });
    }

    @Override
    public void render() {
        smsEditor = new VerificationCodeInput(rootView.findViewById(R.id.netease_mpay__sms_editor)) {

            @Override
            public void onIncomplete() {
                viewInterface.showError(PluginHelper.getString(activity, R.string.netease_mpay__login_input_captcha));
            }

            @Override
            public void onCodeComplete(String code) {
                viewInterface.submitCode(code);
            }
        };

        // Stored under the key "vcode", which keeps it apart from the SMS page's "sms" key.
        smsEditor.setSavedCode("vcode");

        View smsLoginView = rootView.findViewById(R.id.netease_mpay__sms_login);
        // The link to verify type 1 appears and responds only when showSms is set.
        if (!initData.showSms) {
            smsLoginView.setVisibility(View.GONE);
        } else {
            smsLoginView.setVisibility(View.VISIBLE);
            smsLoginView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    viewInterface.onVerifyType(1);
                }
            }.withDelegate());
        }

        // Built last in render; its constructor reads initData.phone from the outer page.
        sentInfo = new SentInfo(activity, rootView.findViewById(R.id.netease_mpay__sms_sent_info));
    }

    /**
     * Handles the countdown and send-again link the same way as the SMS page: show hides
     * send-again and starts the timer, while both hide and the timer's finish stop the countdown
     * and bring send-again back.
     */
    public class SentInfo {
        TextView sendInfo;
        View countdownView;
        TextView countdownText;
        TextView sendAgain;
        TextCountDownTimer timer;

        public SentInfo(Activity activity, View rootView) {
            sendInfo = rootView.findViewById(R.id.netease_mpay__sms_send_info);
            sendInfo.setText(PluginHelper.getFormattedString(
                    activity,
                    R.string.netease_mpay__send_to,
                    PhoneUtils.formatPhoneNumber(initData.phone)));

            countdownView = rootView.findViewById(R.id.netease_mpay__countdown);
            countdownText = rootView.findViewById(R.id.netease_mpay__countdown_text);

            sendAgain = rootView.findViewById(R.id.netease_mpay__send_again);

            // This tap is the only place where this page binds the send callback.
            sendAgain.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    bindSendListener();
                }
            }.withDelegate());

            timer = new TextCountDownTimer(
                    activity,
                    countdownText,
                    60, 1,
                    new TextCountDownTimer.FinishCallback() {
                        @Override
                        public void onFinished() {
                            // The timer is cancelled on finish as well, so its state matches a
                            // call to hide.
                            timer.cancel();
                            countdownView.setVisibility(View.GONE);
                            sendAgain.setText(R.string.netease_mpay__send_again);

                            sendAgain.setVisibility(View.VISIBLE);
                        }
                    });
        }

        public void show() {
            // Send-again is hidden before the timer starts, so only one of the two controls is
            // visible at a time.
            sendAgain.setVisibility(View.GONE);
            timer.start();
            countdownView.setVisibility(View.VISIBLE);
        }

        public void hide() {
            timer.cancel();
            countdownView.setVisibility(View.GONE);
            sendAgain.setText(R.string.netease_mpay__send_again);
            sendAgain.setVisibility(View.VISIBLE);
        }
    }
}
