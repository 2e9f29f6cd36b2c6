/*
 * Declares the abstract data binding base for a credit-history row. It exposes the description,
 * time and credit text views and the divider as public final fields. A concrete subclass calls the
 * protected constructor, which passes 0 to ViewDataBinding so that no observable fields are
 * tracked.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of the credit-history row (ViewDataBindingImpl): one credit change (reason, time, amount) above a divider. */
public abstract class ItemCreditHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView creditText;

    @NonNull
    public final View divider;

    protected ItemCreditHistoryBinding(Object bindingComponent, View root, TextView descText, TextView timeText, TextView creditText, View divider) {
        super(bindingComponent, root, 0);
        this.descText = descText;
        this.timeText = timeText;
        this.creditText = creditText;
        this.divider = divider;
    }
}
