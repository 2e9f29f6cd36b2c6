/*
 * Platform back-gesture callback that forwards each onBackInvoked call to m on the AppCompat
 * delegate it was built with.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.window.OnBackInvokedCallback;

import androidx.appcompat.app.AppCompatDelegateImpl;

public final class BackDispatcher implements OnBackInvokedCallback {
    public final AppCompatDelegateImpl delegate;

    public BackDispatcher(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }

    @Override
    public final void onBackInvoked() {
        this.delegate.m();
    }
}
