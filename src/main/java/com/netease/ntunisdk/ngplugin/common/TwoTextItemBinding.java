/*
 * View binding holder whose root is itself a TextView, paired with a second TextView. getRoot
 * returns the root TextView, which is the first constructor argument.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoTextItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView secondaryText;

    public TwoTextItemBinding(@NonNull TextView textView, @NonNull TextView textView2) {
        rootView = textView;
        secondaryText = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
