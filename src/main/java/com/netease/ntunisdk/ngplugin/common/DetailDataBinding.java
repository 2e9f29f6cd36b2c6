/*
 * Abstract data binding whose layout variables are a title, a subtitle and an
 * ExitConfirmDialogFragment.DismissCallback item; subclasses implement the three setters, and the
 * two TextViews are exposed for direct access.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DetailDataBinding extends ViewDataBinding {
    @Bindable
    public String subtitle;

    @Bindable
    public ExitConfirmDialogFragment.DismissCallback item;

    @Bindable
    public String title;

    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    public DetailDataBinding(Object bindingComponent, View root, TextView titleView, TextView subtitleView) {
        // Zero local fields, so this binding tracks no observable field.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitle(@Nullable String title);
    public abstract void setSubtitle(@Nullable String subtitle);
    public abstract void setItem(@Nullable ExitConfirmDialogFragment.DismissCallback item);
}
