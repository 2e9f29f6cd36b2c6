/*
 * Handles entry of an SMS code. render builds the code input, which shows an error when the code
 * is incomplete and passes a complete code to submitCode. It also wires the optional switch to
 * verify type 2 and builds SentInfo for the phone in initData. bindSendListener registers handlers
 * that start or stop SentInfo's countdown when a message is reported sent or reset. It is called
 * from render only when initData.type is 26, and again on every send-again tap.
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

/**
 * 手机验证码输入页
 */
public class Mobile2VerifyPage extends VerifyPage {
    private VerificationCodeInput smsEditor;
    private SentInfo sentInfo;

    public Mobile2VerifyPage(Activity activity, InitData initData, ViewInterface viewInterface) {
        super(activity, activity.findViewById(R.id.netease_mpay__mobile2_sms_login), initData, viewInterface);
    }

    @Override
    public void resetInput() {
        // smsEditor is created in render, so resetInput must only be called after render.
        smsEditor.reset();
    }

    @Override
    public void bindSendListener() {
        // Both handlers dereference sentInfo, so a callback must not fire before render has built
        // it.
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

        // Saved under the key "sms", which keeps it apart from the "vcode" key used by the vvc
        // page.
        smsEditor.setSavedCode("sms");

        View vvcLoginView = rootView.findViewById(R.id.netease_mpay__vvc_login);
        // The link to verify type 2 is shown and clickable only when showVvc is set.
        if (!initData.showVvc) {
            vvcLoginView.setVisibility(View.GONE);
        } else {
            vvcLoginView.setVisibility(View.VISIBLE);
            vvcLoginView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    viewInterface.onVerifyType(2);
                }
            }.withDelegate());
        }

        // SentInfo is built before bindSendListener below, so a callback that fires right away
        // already finds it.
        sentInfo = new SentInfo(activity, rootView.findViewById(R.id.netease_mpay__sms_sent_info));

        // With the default type of 14 from the three-argument InitData constructor, no callback is
        // bound here; only type 26 binds during render.
        if (initData.type == 26) {
            bindSendListener();
        }
    }

    /**
     * Holds the "sent to" text, the countdown and the send-again link. show and hide are its only
     * state changes, and the timer's finish callback returns it to the same state that hide does.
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

            // Send-again only registers a fresh callback; the countdown restarts when onSmsSent
            // arrives.
            sendAgain.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    bindSendListener();
                }
            }.withDelegate());

            // When the timer finishes it is cancelled, the countdown is hidden, and send-again is
            // shown with its label reset, just as in hide.
            timer = new TextCountDownTimer(
                    activity,
                    countdownText,
                    60, 1,
                    new TextCountDownTimer.FinishCallback() {
                        @Override
                        public void onFinished() {
                            timer.cancel();
                            countdownView.setVisibility(View.GONE);
                            sendAgain.setText(R.string.netease_mpay__send_again);

                            sendAgain.setVisibility(View.VISIBLE);
                        }
                    });
        }

        public void show() {
            // Send-again is hidden while the countdown runs, so it cannot be tapped until the
            // timer finishes or hide is called.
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
