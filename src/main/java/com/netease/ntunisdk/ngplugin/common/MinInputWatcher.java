package com.netease.ntunisdk.ngplugin.common;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.netease.kolcommunity.dialog.CommunityCommentDialog;

/**
 * Watches the minimized comment input: copies its text into the maximized input so both
 * show the same draft, and shows the length-limit toast once the text reaches the field's limit.
 */
public final class MinInputWatcher implements TextWatcher {
    public final CommunityCommentDialog dialog;

    public MinInputWatcher(CommunityCommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        EditText source = dialog.binding.etMin;
        EditText other = dialog.binding.etMax;
        // Only a differing text is copied, so the other field's watcher stops the round trip.
        if (!TextUtils.equals(s, other.getText())) {
            other.setText(s);
        }
        for (InputFilter filter : source.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter
                    && s.length() >= ((InputFilter.LengthFilter) filter).getMax()) {
                CommunityCommentDialog.showLimitToast(dialog);
                break;
            }
        }
    }
}
