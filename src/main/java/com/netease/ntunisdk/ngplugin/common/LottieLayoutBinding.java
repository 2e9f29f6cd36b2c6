/*
 * Holds the views of a layout built on a ConstraintLayout root: a Lottie animation view, left and
 * footer LinearLayout containers, and title and subtitle texts. Callers reach them directly, and
 * getRoot returns the ConstraintLayout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The constructor order differs from the field order. Callers must pass leftContainer second,
     * animationView third and subtitleText last.
     */
    public LottieLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout leftContainer, @NonNull LottieAnimationView animationView, @NonNull LinearLayout footerContainer, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.leftContainer = leftContainer;
        this.animationView = animationView;
        this.footerContainer = footerContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
