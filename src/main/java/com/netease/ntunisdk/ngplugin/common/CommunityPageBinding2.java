/*
 * Binds a layout's views to typed fields. inflate inflates the layout without a parent and passes
 * its root to bind. bind looks up each required child by id in a fixed order, wraps the header
 * child in its own IncludeHeaderBinding, and builds the binding. If a child is not found, bind
 * throws NullPointerException with the resource name of the first absent id.
 */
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

public final class CommunityPageBinding2 implements ViewBinding {
    /**
     * The inflated layout's root, cast from the view passed to bind.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final Button actionButton;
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

    @NonNull
    public static CommunityPageBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached root, which the caller must add
        // to a view hierarchy itself.
        return bind(inflater.inflate(com.netease.kol.R.layout.activity_batch_upload_screenshot, null, false));
    }

    @NonNull
    public static CommunityPageBinding2 bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break the error names the view that
        // was not found; the first absent view stops the search.
        int id = 0;
        // A break leaves this labelled block for the error path below, and only a fully successful
        // lookup returns from inside it.
        missingId: {
            id = com.netease.kol.R.id.action_button;
            Button actionButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = com.netease.kol.R.id.header_layout;
            // The header is found as a plain View, and IncludeHeaderBinding.bind then binds its
            // own children.
            View headerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = com.netease.kol.R.id.arrow_image;
            AppCompatImageView arrowImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }
            id = com.netease.kol.R.id.empty_layout;
            LinearLayout emptyLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = com.netease.kol.R.id.recycler_view;
            RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = com.netease.kol.R.id.refresh_layout;
            KolRefreshLayout refreshLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = com.netease.kol.R.id.title_text;
            TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = com.netease.kol.R.id.subtitle_text;
            TextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            // Reached only when all eight children were found; rootView must be a LinearLayout, or
            // this cast throws ClassCastException.
            return new CommunityPageBinding2((LinearLayout) rootView, actionButton, IncludeHeaderBinding.bind(headerLayout), arrowImage, emptyLayout, recyclerView, refreshLayout, titleText, subtitleText);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * Stores each view as given, with no checks of its own.
     */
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
