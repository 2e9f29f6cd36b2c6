/*
 * Holds direct references to the views of an inflated list layout, built by the static inflate
 * method. inflate creates the layout without a parent, looks each child up by id under the root,
 * and passes the results positionally to the constructor. getRoot returns the root LinearLayout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Only stores the references; no view lookup happens here.
     */
    public ListLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout contentLayout,
                              @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView emptyText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With a null parent and attach set to false, the view joins no hierarchy, and the root's
        // layout parameters from XML are not applied until a caller attaches it.
        View rootView = inflater.inflate(com.netease.kol.R.layout.fragment_event_list, null, false);
        // The root must be a LinearLayout or this cast throws ClassCastException. The ids match
        // the constructor parameters by position: the first lookup becomes contentLayout, then
        // recyclerView, scrollView, titleText, subtitleText and emptyText. Reordering either list
        // hands views to the wrong fields.
        return new ListLayoutBinding((LinearLayout) rootView,
                androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.netease.kol.R.id.ll_platform),
                androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.netease.kol.R.id.rv_list),
                androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.netease.kol.R.id.sv_empty),
                androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.netease.kol.R.id.tv_list_title),
                androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.netease.kol.R.id.tv_hint),
                androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.netease.kol.R.id.tv_platform));
    }
}
