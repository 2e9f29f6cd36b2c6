/*
 * Keeps a character counter in step with the edit field of ChangeUserInfoActivity: after each edit
 * it writes the field's current length over a limit into the counter text, using 30 when the
 * activity's type is 7 and 16 for any other type.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.Editable;
import android.text.TextWatcher;

import com.netease.kol.activity.ChangeUserInfoActivity;

/**
 * Shows the number of typed characters against the limit of the edited field.
 */
public final class CountTextWatcher implements TextWatcher {
    public final ChangeUserInfoActivity activity;

    public CountTextWatcher(ChangeUserInfoActivity changeUserInfoActivity) {
        this.activity = changeUserInfoActivity;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        ChangeUserInfoActivity changeUserInfoActivity = this.activity;
        // The length comes from the activity's bound field rather than from the s argument.
        int length = changeUserInfoActivity.binding.inputEdit.getText().length();
        // For example, 5 characters show "5/30" when type is 7 and "5/16" otherwise.
        if (changeUserInfoActivity.type == 7) {
            changeUserInfoActivity.binding.countText.setText(length + "/30");
            return;
        }
        changeUserInfoActivity.binding.countText.setText(length + "/16");
    }
}
