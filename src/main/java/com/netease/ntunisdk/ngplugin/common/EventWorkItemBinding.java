/*
 * Holds the views of one row so a caller can reach them without repeated lookups. The constructor
 * takes the root and eight child views that its caller has already found, and stores each one in a
 * final public field. Nothing is inflated or looked up here, so each argument must already belong
 * to the root's layout. The annotations mark all nine as non-null, but the constructor does not
 * check them.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding for layout_event_work_list_adapter.xml as EventWorkListAdapter builds it: one ranked work row. */
public final class EventWorkItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShapeableImageView ivCover;
    @NonNull
    public final ImageView ivCreator;
    @NonNull
    public final ShapeableImageView ivIndicator;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvIndicator;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRmb;

    public EventWorkItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivCover, @NonNull ImageView ivCreator, @NonNull ShapeableImageView ivIndicator, @NonNull TextView nicknameText, @NonNull TextView titleText, @NonNull TextView tvIndicator, @NonNull TextView tvPrice, @NonNull TextView tvRmb) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivCreator = ivCreator;
        this.ivIndicator = ivIndicator;
        this.nicknameText = nicknameText;
        this.titleText = titleText;
        this.tvIndicator = tvIndicator;
        this.tvPrice = tvPrice;
        this.tvRmb = tvRmb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that was passed to the constructor, which a list can
        // use as the item view.
        return rootView;
    }
}
