/*
 * Binding whose layout is a single TextView, so the stored view is both the only bound view and
 * the root that getRoot returns.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextViewBinding3 implements ViewBinding
{
    @NonNull
    public final TextView rootView;

    public TextViewBinding3(@NonNull final TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
