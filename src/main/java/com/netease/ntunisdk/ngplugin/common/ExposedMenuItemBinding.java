/*
 * View binding holder for a menu item row, made of a ConstraintLayout root, one ImageView and four
 * TextViews. The caller passes every view to the constructor and each is kept in a final field.
 * getRoot returns the root layout, and nothing here inflates or looks up views.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ExposedMenuItemBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView tertiaryText;
    @NonNull
    public final TextView quaternaryText;

    /**
     * Views must already be found in the layout and, per the annotations, non-null. Nothing is
     * checked or changed here.
     */
    public ExposedMenuItemBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView icon,
            @NonNull TextView primaryText,
            @NonNull TextView secondaryText,
            @NonNull TextView tertiaryText,
            @NonNull TextView quaternaryText
    ) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the layout passed in, not one of the child views.
        return rootLayout;
    }

}
