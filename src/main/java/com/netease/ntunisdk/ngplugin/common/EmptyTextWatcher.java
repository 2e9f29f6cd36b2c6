/*
 * TextWatcher whose three callbacks all do nothing, for places that require a watcher but need no
 * reaction to text changes.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.Editable;
import android.text.TextWatcher;

public final class EmptyTextWatcher implements TextWatcher {
    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
