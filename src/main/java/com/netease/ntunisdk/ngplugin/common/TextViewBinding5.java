/*
 * View binding whose root is a single TextView. The typed field lets callers reach the TextView
 * directly, and getRoot returns the same view.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextViewBinding5 implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public TextViewBinding5(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
