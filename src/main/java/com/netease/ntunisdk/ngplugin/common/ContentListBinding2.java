/*
 * Holds the data-binding references to the views of a content list layout: title, subtitle, time
 * and status texts, icon and avatar images, a content container and a recycler list.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RecyclerView listRecycler;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView timeText;

    /**
     * Passes 0 as the local field count to the base binding, then stores each view. The parameter
     * order differs from the field order, so callers must pass views in the order listed here.
     */
    public ContentListBinding2(Object bindingComponent, View root, TextView title, LinearLayout content, ImageView icon, TextView subtitle, ImageView avatar, RecyclerView recycler, TextView time, TextView lessonStatus) {
        super(bindingComponent, root, 0);

        titleText = title;

        contentLayout = content;

        iconImage = icon;

        subtitleText = subtitle;

        avatarImage = avatar;

        listRecycler = recycler;

        timeText = time;

        statusText = lessonStatus;

    }

}
