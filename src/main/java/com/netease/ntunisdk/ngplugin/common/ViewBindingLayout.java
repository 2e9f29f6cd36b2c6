package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A binding over a LinearLayout root and five TextViews. Every view is required non-null and is
 * fixed once constructed.
 */
public final class ViewBindingLayout implements ViewBinding {
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    public ViewBindingLayout(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootLayout = linearLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.fifthText = textView5;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
