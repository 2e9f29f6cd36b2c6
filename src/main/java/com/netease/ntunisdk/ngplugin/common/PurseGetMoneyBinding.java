/*
 * Abstract data binding that keeps twelve views of the withdraw screen as final fields, each set
 * once by the constructor. A subclass finds the views under the root and passes them up in a fixed
 * order. The base ViewDataBinding is told there are no locally observed fields.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of the withdraw page (layout_personal_purse_get_money_activity): amount input, its buttons and the Alipay account row (b avatar, i nickname, j switch text, k changed-state view, d bind view). */
public abstract class PurseGetMoneyBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so callers can set listeners or visibility but must cast to use
     * anything type-specific.
     */
    @NonNull
    public final View actionButton;

    @NonNull
    public final EditText amountInput;

    @NonNull
    public final ImageView b;

    @NonNull
    public final View d;

    @NonNull
    public final TextView descText;

    @NonNull
    public final View extraActionButton;

    @NonNull
    public final TextView i;

    @NonNull
    public final TextView j;

    @NonNull
    public final View k;

    @NonNull
    public final View multiClickButton;

    @NonNull
    public final View routeButton;

    @NonNull
    public final View submitButton;

    /**
     * The 0 passed to ViewDataBinding is the number of locally observed fields. The views arrive
     * in the order the subclass reads them from its bindings array, slots 1 to 12.
     */
    protected PurseGetMoneyBinding(Object bindingComponent, View view, View actionButton, EditText amountInput, ImageView b, View d, TextView descText, View extraActionButton, TextView i, TextView j, View k, View multiClickButton, View routeButton, View submitButton) {
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.amountInput = amountInput;
        this.b = b;
        this.d = d;
        this.descText = descText;
        this.extraActionButton = extraActionButton;
        this.i = i;
        this.j = j;
        this.k = k;
        this.multiClickButton = multiClickButton;
        this.routeButton = routeButton;
        this.submitButton = submitButton;
    }
}
