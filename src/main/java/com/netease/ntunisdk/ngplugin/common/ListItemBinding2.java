/*
 * Holds direct references to a list item's views: a root LinearLayout, three text views and a
 * RecyclerView, so callers reach them without lookups. getRoot hands back the LinearLayout as the
 * item's top view.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding2 implements ViewBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView thirdText;

    public ListItemBinding2(@NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
        // Fields are assigned once here and never changed, so each instance stays tied to the
        // views it was built with.
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
