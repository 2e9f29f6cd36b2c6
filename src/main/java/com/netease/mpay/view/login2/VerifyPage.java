/*
 * Base for the code-entry pages: subclasses supply bindSendListener and resetInput, report back
 * through ViewInterface, and read the phone, the two switch-link flags and a type from InitData.
 */
package com.netease.mpay.view.login2;

import android.app.Activity;
import android.view.View;

/**
 * 手机验证码/vvc页
 */
public abstract class VerifyPage extends BaseLoginView<VerifyPage.InitData, VerifyPage.ViewInterface> {
    public VerifyPage(Activity activity, View rootView, InitData initData, ViewInterface viewInterface) {
        super(activity, rootView, initData, viewInterface);
    }

    public abstract void bindSendListener();

    public abstract void resetInput();

    public interface ViewInterface extends AccountPageListener {
        void submitCode(String smsCode);

        void onVerifyType(int verifyType);

        void bindSmsCallback(SmsLoginView.SmsLoginCallback callback);
    }

    public static class InitData {
        int type;
        String phone;
        boolean showVvc;
        boolean showSms;

        public InitData(String phone, boolean showVvc, boolean showSms) {
            // Without an explicit type the data defaults to 14, a type for which the SMS page does
            // not bind a send callback during render.
            this(14, phone, showVvc, showSms);
        }

        public InitData(int type, String phone, boolean showVvc, boolean showSms) {
            this.phone = phone;
            this.showVvc = showVvc;
            this.showSms = showSms;
            this.type = type;
        }
    }
}
