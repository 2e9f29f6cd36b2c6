/*
 * Holds direct references to the views of a search layout, with the LinearLayout searchInput
 * serving as the root that getRoot returns.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ContentSearchBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final EditText emptyText;
    @NonNull
    public final LinearLayout searchInput;
    @NonNull
    public final ImageView searchInputSearchIcon;
    @NonNull
    public final RecyclerView searchInputhotKeywordBadge;
    @NonNull
    public final TextView searchInputhotKeywordList;
    @NonNull
    public final TextView searchInputhotKeywordTitle;

    /**
     * Arguments are stored by position. The LinearLayout becomes the root, the EditText becomes
     * emptyText and the FrameLayout becomes container. The RecyclerView becomes
     * searchInputhotKeywordBadge, and the two TextViews become searchInputhotKeywordList and then
     * searchInputhotKeywordTitle.
     */
    public ContentSearchBinding(@NonNull LinearLayout linearLayout, @NonNull EditText editText, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.searchInput = linearLayout;
        this.emptyText = editText;
        this.container = frameLayout;
        this.searchInputSearchIcon = imageView;
        this.searchInputhotKeywordBadge = recyclerView;
        this.searchInputhotKeywordList = textView;
        this.searchInputhotKeywordTitle = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.searchInput;
    }
}
