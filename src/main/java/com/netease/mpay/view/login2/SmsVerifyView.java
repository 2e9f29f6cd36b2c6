/*
 * Runs an SMS verification page for a given phone. render() sets the title, builds an SmsCodeView
 * with two listeners, wires the verify, assist and optional skip buttons, and finally registers an
 * SmsLoginCallback. Submitting reads the editor text and passes it to onSmsCodeChanged(). When the
 * actions side reports a sent SMS, the editor starts its own countdown.
 */
package com.netease.mpay.view.login2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.mpay.PhoneUtils;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.view.widget.SmsCodeView;
import com.netease.mpay.widget.DebouncedClickListener;

public class SmsVerifyView extends BaseLoginView<SmsVerifyView.SmsVerifyData, SmsVerifyView.SmsVerifyActions> {
    /**
     * hideOther hides the skip button and its divider; an empty phone hides the title.
     */
    public static class SmsVerifyData {
        String phone;
        boolean hideOther;

        public SmsVerifyData(String phone, boolean hideOther) {
            this.phone = phone;
            this.hideOther = hideOther;
        }
    }

    public interface SmsVerifyActions extends AccountPageListener {
        void onAssistClicked();

        void setSmsCallback(SmsLoginView.SmsLoginCallback callback);

        void onSmsCodeChanged(String code);

        void onSkipClicked();
    }

    public SmsVerifyView(Activity activity, SmsVerifyData initData, SmsVerifyActions viewInterface) {
        super(activity, activity.findViewById(R.id.netease_mpay__mobile_verify), initData, viewInterface);
    }

    private SmsCodeView smsEditor;

    /**
     * onSmsSent() starts the editor's countdown, so it must fire only after render() has set
     * smsEditor; onSmsReset() does nothing here.
     */
    private void bindSmsCallbacks() {
        viewInterface.setSmsCallback(new SmsLoginView.SmsLoginCallback() {
            @Override
            public void onSmsSent() {
                getSmsEditor(SmsVerifyView.this).startCountDown(activity);
            }

            @Override
            public void onSmsReset() {
            }
        });
    }

    @Override
    public void render() {
        TextView title = (TextView) rootView.findViewById(R.id.netease_mpay__title);
        if (!TextUtils.isEmpty(initData.phone)) {
            title.setText(PluginHelper.getFormattedString(activity, R.string.netease_mpay__verify_sms_title,
                    PhoneUtils.formatPhoneNumber(initData.phone)));
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }
        // Shared by the editor and the verify button so both submit the same way. It reads
        // smsEditor at click time, which is why it can be created before smsEditor is assigned.
        DebouncedClickListener submitClickListener = new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                viewInterface.onSmsCodeChanged(getSmsEditor(SmsVerifyView.this).getText2());
            }

        }.withDelegate();
        // The first listener only re-registers the SMS callback through submitSms(); the second is
        // the shared submit listener.
        smsEditor = new SmsCodeView(activity, rootView.findViewById(R.id.netease_mpay__sms_editor),
                new DebouncedClickListener() {
                    @Override
                    public void onValidClick(View v) {
                        submitSms(SmsVerifyView.this);
                    }

                }.withDelegate(), submitClickListener
        );
        smsEditor.setHint(PluginHelper.getString(activity, R.string.netease_mpay__urs_login_sms_hint));

        rootView.findViewById(R.id.netease_mpay__verify).setOnClickListener(submitClickListener);

        View assistEntry = rootView.findViewById(R.id.netease_mpay__assist);
        View divider = rootView.findViewById(R.id.netease_mpay__divider);
        View skipButton = rootView.findViewById(R.id.netease_mpay__skip);
        assistEntry.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                viewInterface.onAssistClicked();
            }
        });

        // When hidden, the skip button gets no listener.
        if (initData.hideOther) {
            divider.setVisibility(View.GONE);
            skipButton.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
            skipButton.setVisibility(View.VISIBLE);
            skipButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    viewInterface.onSkipClicked();
                }
            }.withDelegate());
        }

        bindSmsCallbacks();
    }

    /**
     * Only re-registers the SMS callback on the given view by calling bindSmsCallbacks().
     */
    public static void submitSms(SmsVerifyView thiz) {
        thiz.bindSmsCallbacks();
    }

    /**
     * Returns null until render() has run on that instance.
     */
    public static SmsCodeView getSmsEditor(SmsVerifyView thiz) {
        return thiz.smsEditor;
    }
}
