/*
 * Abstract data-binding holder for a ConstraintLayout root with title, subtitle and footer text
 * views. inflate builds an instance from the item_task_reward_address layout through
 * ViewDataBinding inflation with the default binding component.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextDataBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;

    @NonNull
    public final TextView footer;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    static {
        DEFAULT_FLAG = 0;
    }

    public ConstraintTextDataBinding(Object bindingComponent, View view, ConstraintLayout root, TextView title, TextView subtitle, TextView footer) {
        // Passing 0 as the local field count means this binding tracks no observable fields.
        super(bindingComponent, view, 0);
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    @NonNull
    public final ConstraintLayout root;

    public static ConstraintTextDataBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The cast holds only if the binding generated for that layout is a subclass of this
        // class.
        return (ConstraintTextDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_reward_address, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
