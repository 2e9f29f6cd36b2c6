/*
 * Lets the user set a password, showing the phone in the title when one is given. A single
 * listener, shared by the editor and the set button, validates the text and then either submits it
 * or shows one error message.
 */
package com.netease.mpay.view.login2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.mpay.PhoneUtils;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.data.cache.CommonConfigStore;
import com.netease.mpay.view.widget.PasswordEditText;
import com.netease.mpay.widget.DebouncedClickListener;

/**
 * 设置密码页
 */
public class SetMobilePassPage extends BaseLoginView<String, SetMobilePassPage.ViewInterface> {
    private PasswordEditText passwordEditor;

    /**
     * The phone becomes initData, and the third argument, although it is named initData, becomes
     * viewInterface.
     */
    public SetMobilePassPage(Activity activity, String phone, ViewInterface initData) {
        super(activity, activity.findViewById(R.id.netease_mpay__mobile_set_pass), phone, initData);
    }

    public interface ViewInterface extends AccountPageListener {
        void onPasswordSubmit(String password);
    }

    @Override
    public void render() {
        TextView title = rootView.findViewById(R.id.netease_mpay__title);

        boolean titleVisible = false;

        // A null or empty phone hides the title instead of formatting it.
        if (!TextUtils.isEmpty(initData)) {
            titleVisible = true;
            title.setText(PluginHelper.getFormattedString(
                    activity,
                    R.string.netease_mpay__set_pass_title,
                    PhoneUtils.formatPhoneNumber(initData)));
        }

        title.setVisibility(titleVisible ? View.VISIBLE : View.GONE);

        DebouncedClickListener passwordLogin = new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                String password = passwordEditor.getText2();

                String errorMessage = null;

                // The checks run in order and only the first failure is shown: empty, then
                // characters outside 33 to 126, then length outside 6 to 16. For example, "ab c"
                // is reported for its space (32) even though it is also too short, "abc12" fails
                // the length check, and "abc123" passes and is submitted.
                if (password.equals("")) {
                    errorMessage = PluginHelper.getString(activity, R.string.netease_mpay__login_input_password);
                } else if (!checkPassword(password)) {
                    errorMessage = PluginHelper.getString(activity, R.string.netease_mpay__login_err_password_illeagal_character);
                } else if (password.length() < 6 || password.length() > 16) {
                    errorMessage = PluginHelper.getString(activity, R.string.netease_mpay__login_err_password_size);
                }

                if (errorMessage == null) {
                    viewInterface.onPasswordSubmit(password);
                } else {
                    viewInterface.showError(errorMessage);
                }
            }

        }.withDelegate();

        passwordEditor = new PasswordEditText(
                rootView.findViewById(R.id.netease_mpay__pass_editor),
                passwordLogin,
                new CommonConfigStore(activity).getCommonConfig().escapeDictionary);

        passwordEditor.setHint(PluginHelper.getString(activity, R.string.netease_mpay__set_mobile_pass_hint));

        rootView.findViewById(R.id.netease_mpay__set).setOnClickListener(passwordLogin);
    }

    // only printable ASCII characters other than space are allowed
    private boolean checkPassword(@NonNull String password) {
        // Works on UTF-16 chars, so every non-ASCII character, including each half of a surrogate
        // pair, is above 126 and is rejected.
        for (char mChar : password.toCharArray()) {
            if (mChar < 33 || mChar > 126) {
                return false;
            }
        }

        return true;
    }
}
