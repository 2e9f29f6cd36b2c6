/*
 * Abstract data-binding base for a detail item layout. The constructor stores the title, divider,
 * subtitle, action, close and container views. The bindable fields hold the title, subtitle,
 * content, action text and a dialog action listener. Concrete subclasses must implement the five
 * setters.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DetailItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView closeView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @Bindable
    public String actionText;
    @Bindable
    public String content;
    @Bindable
    public MessageDialogFragment.DialogActionListener item;
    @Bindable
    public String subtitle;
    @NonNull
    public final TextView subtitleView;
    @Bindable
    public String title;
    @NonNull
    public final TextView titleView;

    public DetailItemBinding(Object bindingComponent, View root, TextView titleView, View dividerView, TextView subtitleView, TextView actionView, TextView closeView, ConstraintLayout containerLayout) {
        // Passes 0 as the local field count to ViewDataBinding, so this base tracks no observable
        // fields of its own.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.closeView = closeView;
        this.containerLayout = containerLayout;
    }

    public abstract void setActionText(@Nullable String actionText);

    public abstract void setContent(@Nullable String content);

    /**
     * The item is typed as MessageDialogFragment's action listener, which ties this layout to that
     * dialog's callbacks.
     */
    public abstract void setItem(@Nullable MessageDialogFragment.DialogActionListener dialogActionListener);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setTitle(@Nullable String title);
}
