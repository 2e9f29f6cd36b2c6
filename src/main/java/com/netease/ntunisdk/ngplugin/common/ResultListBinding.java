/*
 * Holds final references to the views of a list screen: a ConstraintLayout root, a loading image,
 * a no-data image, a RecyclerView and the unisdklistnoresult text view. Callers use these typed
 * fields instead of looking each view up by id.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ResultListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView loadingImage;

    @NonNull
    public final ImageView noDataImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView unisdklistnoresult;

    /**
     * Only stores the views it is given; nothing here checks them beyond the annotations.
     */
    public ResultListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView loadingImage,
                              @NonNull ImageView noDataImage, @NonNull RecyclerView recyclerView,
                              @NonNull TextView unisdklistnoresult) {
        this.rootView = rootView;
        this.loadingImage = loadingImage;
        this.noDataImage = noDataImage;
        this.recyclerView = recyclerView;
        this.unisdklistnoresult = unisdklistnoresult;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout passed in, the view a caller places in its hierarchy.
        return rootView;
    }
}
