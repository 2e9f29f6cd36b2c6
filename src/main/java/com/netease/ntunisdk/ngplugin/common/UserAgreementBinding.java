/*
 * Abstract data-binding class that holds ten views of the agreement layout as final fields for a
 * concrete binding to fill. The constructor hands root to ViewDataBinding with no observable
 * fields and stores the views in the order given.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the first-run agreement layout (tag layout/fragment_user_protocol_0), as
 * UserAgreementFragment and the agreement's click handlers read them. ItemLayoutBinding2 assigns
 * them in constructor order.
 */
public abstract class UserAgreementBinding extends ViewDataBinding {
    @NonNull
    public final TextView primaryButton;
    /**
     * Typed as plain View, so only View methods are available on it.
     */
    @NonNull
    public final View skipView;
    @NonNull
    public final ImageView contentView;
    @NonNull
    public final ImageView actionView;
    @NonNull
    public final LinearLayout laterView;
    @NonNull
    public final TextView secondaryButton;
    @NonNull
    public final TextView tvPolicyTips;
    @NonNull
    public final TextView tvPolicyExplanation;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout contentPanel;

    /**
     * Five TextViews and two ImageViews among the parameters share types, so a subclass passing
     * them out of order compiles and binds the wrong views.
     */
    public UserAgreementBinding(Object bindingComponent, View root, TextView primaryButton, View skipView,
            ImageView contentView, ImageView actionView, LinearLayout laterView, TextView secondaryButton,
            TextView tvPolicyTips, TextView tvPolicyExplanation, TextView titleText, ConstraintLayout contentPanel) {
        // The 0 is the count of observed local fields, so this binding tracks no observable data.
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.skipView = skipView;
        this.contentView = contentView;
        this.actionView = actionView;
        this.laterView = laterView;
        this.secondaryButton = secondaryButton;
        this.tvPolicyTips = tvPolicyTips;
        this.tvPolicyExplanation = tvPolicyExplanation;
        this.titleText = titleText;
        this.contentPanel = contentPanel;
    }
}
