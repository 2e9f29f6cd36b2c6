/*
 * Shows the phone number in a formatted echo line, with a password field for logging in with that
 * number. One debounced listener is shared by the password editor and the login button, and it
 * passes the editor's text to onPasswordSubmit without any checks on this page. Separate links
 * lead to SMS login and to the assist action.
 */
package com.netease.mpay.view.login2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.netease.mpay.PhoneUtils;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.data.cache.CommonConfigStore;
import com.netease.mpay.view.widget.PasswordEditText;
import com.netease.mpay.widget.DebouncedClickListener;

/**
 * 手机号密码登录页
 */
public class MobilePassLoginPage extends BaseLoginView<String, MobilePassLoginPage.ViewInterface> {
    private PasswordEditText passwordEditor;

    /**
     * The phone becomes initData, and the third argument, although it is named initData, becomes
     * viewInterface.
     */
    public MobilePassLoginPage(Activity activity, String phone, ViewInterface initData) {
        super(activity, activity.findViewById(R.id.netease_mpay__mobile_pass_login), phone, initData);
    }

    public interface ViewInterface extends AccountPageListener {
        void onSmsLoginClick();

        void onPasswordSubmit(String password);

        void onAssistClick();
    }

    @Override
    public void render() {
        TextView echoMobile = rootView.findViewById(R.id.netease_mpay__echo_mobile);

        echoMobile.setText(
                PluginHelper.getFormattedString(
                        activity,
                        R.string.netease_mpay__login_echo_format,
                        PhoneUtils.formatPhoneNumber(initData)
                )
        );

        // The listener reads passwordEditor only when it is clicked, so it can be created before
        // the editor; the editor is assigned just below in the same render call.
        DebouncedClickListener passwordLogin = new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                viewInterface.onPasswordSubmit(passwordEditor.getText2());
            }
        }.withDelegate();

        passwordEditor = new PasswordEditText(
                rootView.findViewById(R.id.netease_mpay__pass_editor),
                passwordLogin,
                new CommonConfigStore(activity).getCommonConfig().escapeDictionary);

        passwordEditor.setHint(PluginHelper.getString(activity, R.string.netease_mpay__login_input_login_password));

        // The login button uses the same listener instance that was given to the editor.
        rootView.findViewById(R.id.netease_mpay__login).setOnClickListener(passwordLogin);
        rootView.findViewById(R.id.netease_mpay__sms_login).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                viewInterface.onSmsLoginClick();
            }
        }.withDelegate());
        rootView.findViewById(R.id.netease_mpay__assist).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                viewInterface.onAssistClick();
            }
        }.withDelegate());
    }

}
