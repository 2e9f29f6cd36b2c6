/*
 * Password login page for a mail account, also used to bind an account. render picks a dropdown
 * account helper when the layout's email field is an AutoCompleteTextView, and a plain one
 * otherwise. The password box action and the login button both send the normalized account and the
 * password to onLogin and clear the password when the host reports completion. LoginParams sets
 * the hint, the button text, which footer stub is inflated, and any prefilled account and
 * password.
 */
package com.netease.mpay.view.login2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.context.SdkContext;
import com.netease.mpay.data.cache.CommonConfigStore;
import com.netease.mpay.view.widget.EmailInputHelper;
import com.netease.mpay.view.widget.EmailTextHelper;
import com.netease.mpay.view.widget.PasswordEditText;
import com.netease.mpay.view.widget.PlainEmailHelper;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.UiUtils;

public class UrsLoginPage extends BaseLoginView<UrsLoginPage.LoginParams, UrsLoginPage.LoginPageCallback> {

    private EmailTextHelper accountBox;
    private PasswordEditText passwordBox;
    private Button loginButton;

    public UrsLoginPage(Activity activity, LoginParams loginParams, LoginPageCallback viewInterface) {
        super(activity, activity.findViewById(R.id.netease_mpay__login_urs), loginParams, viewInterface);
    }

    @Override
    public void render() {
        final View accountEmailContainer = rootView.findViewById(R.id.netease_mpay__urs_email_box);

        EditText emailEdit = (EditText) accountEmailContainer.findViewById(R.id.netease_mpay__urs_email);
        // The helper type follows the widget class found in the layout, not a flag. Both variants
        // move focus to the password box when the account input is done.
        if (emailEdit instanceof AutoCompleteTextView) {
            accountBox = new EmailInputHelper(activity, accountEmailContainer, new EmailInputHelper.DropdownCallback() {
                @Override
                public void onEmailSelected() {
                    if (passwordBox != null) {
                        passwordBox.requestFocusAndClick();
                    }
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (passwordBox != null) {
                        passwordBox.requestFocusAndClick();
                    }
                }
            }, new CommonConfigStore(activity).getCommonConfig().escapeDictionary);
        } else {
            accountBox = new PlainEmailHelper(accountEmailContainer, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (passwordBox != null) {
                        passwordBox.requestFocusAndClick();
                    }
                }
            }, new CommonConfigStore(activity).getCommonConfig().escapeDictionary);
        }

        // The password box's action listener runs the same login call as LoginClickListener.
        passwordBox = new PasswordEditText(rootView.findViewById(R.id.netease_mpay__urs_password_box), new UiUtils.DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                viewInterface.onLogin(accountBox.normalizeAndGetText(), passwordBox.getText2(), new LoginCompleteCallback() {
                    @Override
                    public void onComplete() {
                        passwordBox.clearText();
                    }
                });
            }
        }, new CommonConfigStore(activity).getCommonConfig().escapeDictionary);

        accountBox.setHint(initData.getHint(activity));
        passwordBox.setHint(PluginHelper.getString(activity, R.string.netease_mpay__login_input_login_password));

        // Outside login mode the bind footer is inflated. In login mode the register/forgot footer
        // appears only when the password is not remembered, so with rememberPassword set no footer
        // is inflated.
        if (!LoginParams.isLoginMode(initData)) {
            View bindContainer = UiUtils.inflateStub(activity, rootView.findViewById(R.id.netease_mpay__login_urs_bind_footer));
            bindContainer.findViewById(R.id.netease_mpay__bind_register).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View view) {
                    viewInterface.onRegister();
                }
            }.withDelegate());
            bindContainer.findViewById(R.id.netease_mpay__bind_forget).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View view) {
                    viewInterface.onForgetPassword();
                }
            }.withDelegate());
        } else {
            if (!LoginParams.isRememberPassword(initData)) {
                View loginContainer = UiUtils.inflateStub(activity, rootView.findViewById(R.id.netease_mpay__login_urs_login_footer));
                loginContainer.findViewById(R.id.netease_mpay__register).setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onValidClick(View view) {
                        viewInterface.onRegister();
                    }
                }.withDelegate());
                loginContainer.findViewById(R.id.netease_mpay__login_forget_password).setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onValidClick(View view) {
                        viewInterface.onForgetPassword();
                    }
                }.withDelegate());
            }
        }

        loginButton = (Button) rootView.findViewById(R.id.netease_mpay__login);
        loginButton.setText(initData.getLoginText(activity));
        loginButton.setOnClickListener(new LoginClickListener().withDelegate());

        // Only non-empty saved values are written in, so the fields keep their hints otherwise.
        if (!TextUtils.isEmpty(LoginParams.getAccount(initData))) {
            accountBox.setText2(LoginParams.getAccount(initData));
        }
        if (!TextUtils.isEmpty(LoginParams.getPassword(initData))) {
            passwordBox.setText2(LoginParams.getPassword(initData));
        }
    }

    public class LoginClickListener extends DebouncedClickListener {

        private LoginClickListener() {
        }

        @Override
        public void onValidClick(View view) {
            viewInterface.onLogin(accountBox.normalizeAndGetText(), passwordBox.getText2(), new LoginCompleteCallback() {
                @Override
                public void onComplete() {
                    passwordBox.clearText();
                }
            });
        }
    }

    public interface LoginPageCallback extends AccountPageListener {
        void onRegister();

        void onLogin(String email, String password, LoginCompleteCallback callback);

        void onForgetPassword();
    }

    public interface LoginCompleteCallback {
        void onComplete();
    }

    /**
     * loginMode picks the hint template and the button text, and accountName fills the hint
     * template. account and password are optional prefill values set after construction. The
     * static getters read fields directly, so a null params throws NullPointerException.
     */
    public static class LoginParams {

        private boolean loginMode;
        private boolean rememberPassword;
        private String accountName;

        private String account;
        private String password;

        public LoginParams(boolean loginMode, String accountName) {
            this.loginMode = loginMode;
            this.accountName = accountName;
        }

        public static boolean isRememberPassword(LoginParams params) {
            return params.rememberPassword;
        }

        public void setRememberPassword(boolean rememberPassword) {
            this.rememberPassword = rememberPassword;
        }

        public static boolean isLoginMode(LoginParams params) {
            return params.loginMode;
        }

        public static String getAccount(LoginParams params) {
            return params.account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public static String getPassword(LoginParams params) {
            return params.password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getHint(Context context) {
            return PluginHelper.getFormattedString(context, loginMode ? R.string.netease_mpay__account_input_hint : R.string.netease_mpay__urs_login_bind_template, accountName);
        }

        /**
         * A role-bind scene always gets the bind text, whatever loginMode is. Otherwise login mode
         * gets the login text and bind mode the bind text.
         */
        public String getLoginText(Context context) {
            if (SdkContext.getInstance().isRoleBindLoginScene()) {
                return PluginHelper.getString(context, R.string.netease_mpay__urs_login_bind);
            }
            return PluginHelper.getFormattedString(context, loginMode ? R.string.netease_mpay__login : R.string.netease_mpay__urs_login_bind);
        }
    }
}
