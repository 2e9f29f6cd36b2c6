/*
 * View binding whose whole layout is one TextView, so getRoot returns the same object held in
 * textView.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
    @NonNull
    public final TextView textView;

    public SingleTextBinding(@NonNull TextView view) {
        this.textView = view;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return textView;
    }
}
