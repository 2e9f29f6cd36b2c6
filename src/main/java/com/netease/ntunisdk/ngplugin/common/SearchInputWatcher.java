/*
 * Reacts only after each edit of the query activity's search box, when the new text is final; the
 * two earlier hooks are left empty.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.netease.kol.activity.QueryActivity;

// Watches the activity search box: the clear-input icon shows only while the box holds text.
public final class SearchInputWatcher implements TextWatcher {
    public final QueryActivity activity;

    public SearchInputWatcher(QueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // GONE rather than INVISIBLE, so the icon takes no space while the box is empty; deleting
        // the last character gives length 0 and hides it.
        activity.binding.rightIcon.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
