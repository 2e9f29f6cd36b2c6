package com.netease.ntunisdk.ngplugin.common;

import android.view.KeyEvent;
import android.widget.TextView;

import com.netease.kol.activity.ChangeUserInfoActivity;

/**
 * Enter key in the profile editor's input: consumed, so the single-line value gets no line break.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final ChangeUserInfoActivity activity;

    public EditorActionListener(ChangeUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }
}
