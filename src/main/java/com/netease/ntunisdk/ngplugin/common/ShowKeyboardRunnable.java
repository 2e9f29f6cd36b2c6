/*
 * Runnable that shows the soft keyboard for the stored EditText with SHOW_IMPLICIT, getting the
 * input method service from the view's context only when it runs.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ShowKeyboardRunnable implements Runnable {

    public final View view;

    public ShowKeyboardRunnable(EditText editText) {
        this.view = editText;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.view;
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
