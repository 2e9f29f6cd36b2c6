/*
 * Wraps a single TextView as a ViewBinding, so that view is both the only bound field and the root
 * that getRoot returns.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextViewBinding4 implements ViewBinding {
    @NonNull
    public final TextView textView;

    public TextViewBinding4(@NonNull TextView textView) {
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.textView;
    }
}
