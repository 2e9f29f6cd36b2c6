/*
 * Abstract data-binding class that exposes three TextViews of one bound layout. The constructor
 * only stores the views it is given and passes the root view and a count of 0 to ViewDataBinding.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding extends ViewDataBinding {
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView footerText;


    public TextViewsBinding(Object bindingComponent, View view, TextView primaryText, TextView secondaryText, TextView footerText) {
        super(bindingComponent, view, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.footerText = footerText;

    }

}
