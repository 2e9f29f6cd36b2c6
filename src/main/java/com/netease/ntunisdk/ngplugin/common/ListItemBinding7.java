/*
 * View binding for a list item: an image, name, price and count texts, and a nested recycler view.
 * getRoot returns the LinearLayout root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding7 implements ViewBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;

    /**
     * Stores each view once. All fields are final, so a binding always refers to the views it was
     * built with.
     */
    public ListItemBinding7(@NonNull LinearLayout root, @NonNull ImageView image, @NonNull RecyclerView lessons, @NonNull TextView itemTitle, @NonNull TextView price, @NonNull TextView publishLesson) {
        rootView = root;
        imageView = image;
        recyclerView = lessons;
        nameText = itemTitle;
        priceText = price;
        countText = publishLesson;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
