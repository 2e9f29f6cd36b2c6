/*
 * View binding that holds direct references to a list item's views: an icon image, three nested
 * linear layouts and two labels, all under a root linear layout that getRoot returns.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding9 implements ViewBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final LinearLayout layoutSecond;
    @NonNull
    public final LinearLayout layoutThird;
    @NonNull
    public final TextView labelFirst;
    @NonNull
    public final TextView labelSecond;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Each argument is stored exactly as passed; nothing is looked up or checked here, so finding
     * the views and checking them for null is left to the caller.
     */
    public ListItemBinding9(@NonNull LinearLayout rootView, @NonNull ImageView ivTag, @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutTwo, @NonNull LinearLayout layoutThree, @NonNull TextView tvFirstItem, @NonNull TextView tvSecondItem) {
        this.rootLayout = rootView;
        this.iconImage = ivTag;
        this.layoutFirst = layoutOne;
        this.layoutSecond = layoutTwo;
        this.layoutThird = layoutThree;
        this.labelFirst = tvFirstItem;
        this.labelSecond = tvSecondItem;
    }

    @Override
    public final @NonNull View getRoot() {
        return this.rootLayout;
    }
}
