/*
 * View binding for a row with a ConstraintLayout root, a separator view, an icon, a
 * RingProgressBar and a label. The constructor only stores the views it is given. getRoot returns
 * the root, so callers can attach the whole row to a parent.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.view.RingProgressBar;

public final class ProgressItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View separator;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RingProgressBar progressBar;

    @NonNull
    public final TextView label;

    public ProgressItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull View separator,
        @NonNull ImageView iconImage,
        @NonNull RingProgressBar progressBar,
        @NonNull TextView label
    ) {
        this.rootView = rootView;
        this.separator = separator;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.label = label;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same ConstraintLayout instance passed to the constructor.
        return rootView;
    }

}
