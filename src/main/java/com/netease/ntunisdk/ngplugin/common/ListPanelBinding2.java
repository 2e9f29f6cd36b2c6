/*
 * View binding for a panel whose root is a LinearLayout holding two images, a toolbar container
 * and a RecyclerView. inflate builds the view from the fragment_my_material layout without a
 * parent. bind then looks up each child by id and passes them to the constructor in its parameter
 * order.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding2 implements ViewBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout toolbarContainer;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    public ListPanelBinding2(@NonNull LinearLayout rootLayout, @NonNull ImageView closeImage, @NonNull ImageView backImage, @NonNull LinearLayout toolbarContainer, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.backImage = backImage;
        this.toolbarContainer = toolbarContainer;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ListPanelBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        // The view is inflated with no parent and is not attached. The caller must add getRoot()
        // to a container.
        return bind(inflater.inflate(com.netease.kol.R.layout.fragment_my_material, null, false));
    }

    @NonNull
    public static ListPanelBinding2 bind(@NonNull View rootView) {
        // findChildViewById returns null for an id that is absent, so a missing child reaches a
        // @NonNull field as null. The arguments are positional: iv_back fills closeImage and
        // iv_upload fills backImage. Casting the root throws if it is not a LinearLayout.
        return new ListPanelBinding2((LinearLayout) rootView,
                androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.netease.kol.R.id.iv_back),
                androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.netease.kol.R.id.iv_upload),
                androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.netease.kol.R.id.ll_material),
                androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.netease.kol.R.id.rv_material));
    }
}
