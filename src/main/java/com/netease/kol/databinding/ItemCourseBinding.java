/*
 * Binds the item_course layout: two images and four text views under a LinearLayout root. inflate
 * produces the view and passes it to bind, which resolves the six children by ID in order. The
 * private constructor then keeps them in final public fields. A missing ID makes bind throw
 * NullPointerException naming that view, so the binding never holds a null child.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class ItemCourseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivOfficial;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * A separate view with its own tv_time2 ID, looked up and checked independently of tvTime.
     */
    @NonNull
    public final TextView tvTime2;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order follows the lookup order in bind; a new view needs its field, parameter and
     * lookup kept aligned.
     */
    private ItemCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
            @NonNull ImageView ivOfficial, @NonNull TextView tvName, @NonNull TextView tvTime,
            @NonNull TextView tvTime2, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivOfficial = ivOfficial;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTime2 = tvTime2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so the root is neither attached nor given a container's
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params; attaching happens afterwards, so a true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a failed lookup breaks out with the missing view's ID.
        int id;
        missingId: {
            // The order is iv_image, iv_official, tv_name, tv_time, tv_time2, tv_title; the first
            // absent ID in that order is the one reported.
            id = R.id.iv_image;
            // The assignment casts the found view, so a view of another class under iv_image
            // throws ClassCastException rather than being reported as missing.
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_official;
            ImageView ivOfficial = rootView.findViewById(id);
            if (ivOfficial == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time2;
            TextView tvTime2 = rootView.findViewById(id);
            if (tvTime2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All six children were found; casting the root requires the layout's top element to
            // be a LinearLayout.
            return new ItemCourseBinding((LinearLayout) rootView, ivImage, ivOfficial, tvName, tvTime, tvTime2,
                    tvTitle);
        }
        // For example, an absent tv_time2 leaves id at R.id.tv_time2, so the message names
        // tv_time2 and not tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
