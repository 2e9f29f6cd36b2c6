package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout;

/**
 * Binding for a LinearLayout root with a header, list, refresh layout, empty state and action
 * button. Every reference is non-null and fixed at construction, and getRoot returns the outer
 * LinearLayout.
 */
public final class CommunityPageBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final Button actionButton;
    /**
     * A nested binding rather than a View; reach its views through its own fields.
     */
    @NonNull
    public final IncludeHeaderBinding headerLayout;
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final KolRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    public CommunityPageBinding2(@NonNull LinearLayout linearLayout, 
            @NonNull Button button, 
            @NonNull IncludeHeaderBinding includeHeaderBinding, 
            @NonNull AppCompatImageView appCompatImageView, 
            @NonNull LinearLayout linearLayout2, 
            @NonNull RecyclerView recyclerView, 
            @NonNull KolRefreshLayout kolRefreshLayout, 
            @NonNull TextView textView, 
            @NonNull TextView textView2) {
        root = linearLayout;
        actionButton = button;
        headerLayout = includeHeaderBinding;
        arrowImage = appCompatImageView;
        emptyLayout = linearLayout2;
        this.recyclerView = recyclerView;
        refreshLayout = kolRefreshLayout;
        titleText = textView;
        subtitleText = textView2;
    }
}
