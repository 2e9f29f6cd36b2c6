/*
 * Holds the views of one work row: a shaped cover image and five text views, passed in by the
 * caller that found them. No lookup happens here, and getRoot returns the ConstraintLayout given
 * as rootView.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding for item_work.xml as MyWorkAdapter builds it: one work row (cover, praise count, tag, date, task, title). */
public final class MyWorkItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShapeableImageView ivWorkCover;
    @NonNull
    public final TextView praiseText;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView taskNameText;
    @NonNull
    public final TextView titleText;

    /**
     * The five TextView arguments share one type, so only the order at the call site decides which
     * text lands in which field.
     */
    public MyWorkItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivWorkCover, @NonNull TextView praiseText, @NonNull TextView tvTag, @NonNull TextView dateText, @NonNull TextView taskNameText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.ivWorkCover = ivWorkCover;
        this.praiseText = praiseText;
        this.tvTag = tvTag;
        this.dateText = dateText;
        this.taskNameText = taskNameText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
