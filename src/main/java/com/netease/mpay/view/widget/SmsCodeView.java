/*
 * Binds an SMS code field, its delete control and a send-code button that counts down after use.
 * The caller invokes startCountDown once a code has been requested. When the timer finishes, or
 * when the caller invokes resetCountDown early, the button is enabled again and reads as a resend
 * action.
 */
package com.netease.mpay.view.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.widget.TextCountDownTimer;

public class SmsCodeView extends EditTextHelper {

    private TextCountDownTimer countDown;
    private TextView sendCodeButton;

    public SmsCodeView(final Activity activity, View root, View.OnClickListener sendCodeActionListener,
                       View.OnClickListener topActionbarLinkListener) {
        // The base helper receives the code field, the delete view and the link listener.
        super((EditText) root.findViewById(R.id.netease_mpay__login_sms), root.findViewById(R.id.netease_mpay__delete), topActionbarLinkListener);
        sendCodeButton = root.findViewById(R.id.netease_mpay__login_get_sms);
        sendCodeButton.setClickable(true);
        if (sendCodeActionListener != null) {
            sendCodeButton.setOnClickListener(sendCodeActionListener);
        }
        // The finish callback restores the button through the same reset path that callers use.
        countDown = new TextCountDownTimer(activity, sendCodeButton, 60, 1, new TextCountDownTimer.FinishCallback() {
            @Override
            public void onFinished() {
                resetCountDown(activity);
            }
        });
    }

    public void startCountDown(Context context) {
        countDown.start();
        // The button is disabled during the countdown, so another request cannot restart the
        // timer.
        sendCodeButton.setClickable(false);
        PluginHelper.setTextColor(sendCodeButton, R.color.netease_mpay__font_h14);
    }

    public void resetCountDown(Context context) {
        // Cancelling first allows this to abort a countdown still in progress.
        countDown.cancel();
        sendCodeButton.setClickable(true);
        PluginHelper.setTextColor(sendCodeButton, R.color.netease_mpay__selector_font_h5);
        sendCodeButton.setText(PluginHelper.getString(context, R.string.netease_mpay__send_again));
    }
}
