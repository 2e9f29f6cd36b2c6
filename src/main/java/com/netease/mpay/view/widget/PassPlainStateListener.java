package com.netease.mpay.view.widget;

// Told when a password field switches between plain and hidden text.
public interface PassPlainStateListener {
    void onPassPlainStateChanged(boolean plain);
}
