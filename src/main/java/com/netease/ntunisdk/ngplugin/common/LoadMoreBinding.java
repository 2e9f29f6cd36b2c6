/*
 * View binding for the post list's load-more footer. inflate creates the layout without attaching
 * it to the parent. It then looks up the Lottie animation and the no-more TextView by id and
 * returns a binding that exposes them and the LinearLayout root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.netease.kolcommunity.R;

public final class LoadMoreBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView lottieLoadMore;
    @NonNull
    public final TextView tvNoMore;

    public LoadMoreBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView lottieLoadMore, @NonNull TextView tvNoMore) {
        this.rootView = rootView;
        this.lottieLoadMore = lottieLoadMore;
        this.tvNoMore = tvNoMore;
    }

    @NonNull
    public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout params, and the caller must add
        // the returned view itself.
        View root = inflater.inflate(R.layout.item_community_post_list_load_more, parent, false);
        // id is reassigned before each lookup, so if a lookup fails the exception below names the
        // view that was missing.
        int id = R.id.lottieLoadMore;
        LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
        if (lottie != null) {
            id = R.id.tvNoMore;
            TextView tvNoMore = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvNoMore != null) {
                // The root is cast to LinearLayout here, so a layout whose root is of another type
                // throws ClassCastException.
                return new LoadMoreBinding((LinearLayout) root, lottie, tvNoMore);
            }
        }
        // Reached when either child view is absent. The message turns the failing id into its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public final LinearLayout rootView;
}
