/*
 * Holds five fixed views of the message dialog plus five @Bindable values, the four texts and the
 * action listener, whose abstract setters a concrete subclass must implement.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of the compact message dialog (implemented by DialogButtonsBinding).
 */
public abstract class BaseDialogBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView primaryView;
    @NonNull
    public final TextView secondaryView;
    @NonNull
    public final TextView leftView;
    @NonNull
    public final LinearLayout extraView;
    @Bindable
    public String leftText;
    @Bindable
    public String secondaryText;
    @Bindable
    public MessageDialogFragment.DialogActionListener actionListener;
    @Bindable
    public String primaryText;
    @Bindable
    public String detailText;

    /**
     * Unlike the other bindings here this constructor is public, but the class is abstract, so
     * only a subclass can call it.
     */
    public BaseDialogBinding(Object bindingComponent, View root, View dividerView, TextView primaryView, TextView secondaryView, TextView leftView, LinearLayout extraView) {
        // Zero observable local fields: the texts and listener are plain values that nothing here
        // watches.
        super(bindingComponent, root, 0);
        this.dividerView = dividerView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.leftView = leftView;
        this.extraView = extraView;
    }

    public abstract void setLeftText(@Nullable String leftText);

    public abstract void setSecondaryText(@Nullable String secondaryText);

    public abstract void setActionListener(@Nullable MessageDialogFragment.DialogActionListener actionListener);

    public abstract void setPrimaryText(@Nullable String primaryText);

    public abstract void setDetailText(@Nullable String detailText);
}
