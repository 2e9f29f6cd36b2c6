/*
 * Holds view references for a layout whose ConstraintLayout root contains an image, a RecyclerView
 * list and three text views for title, count and action. getRoot returns the root. The other
 * fields are public and final, and the code that fills the layout reads them directly. Nothing is
 * looked up here, so the views passed in must come from the same inflated layout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerTextBinding2 implements ViewBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;

    /**
     * The arguments come in a different order from the field declarations. The three TextView
     * parameters are titleText, countText and actionText, in that order. Swapping any two of them
     * still compiles but binds the wrong views.
     */
    public RecyclerTextBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull TextView titleText, @NonNull TextView countText, @NonNull TextView actionText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.countText = countText;
        this.actionText = actionText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
