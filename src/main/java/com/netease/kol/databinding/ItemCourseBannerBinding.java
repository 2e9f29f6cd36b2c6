/*
 * Binds the item_course_banner layout, which has a video player, an image container and three text
 * views under a LinearLayout root. inflate creates the view and passes it to bind; bind looks up
 * the five children by ID in order and builds the binding. If any child is absent, or a child has
 * the wrong class, bind fails with an exception and returns no binding.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ItemCourseBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A player view from the GSYVideoPlayer library; the binding only holds the reference and does
     * not configure or start playback.
     */
    @NonNull
    public final StandardGSYVideoPlayer courseVideo;

    /**
     * A RelativeLayout container; its own children are not bound here.
     */
    @NonNull
    public final RelativeLayout rlImage;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only caller, and it passes views it has already checked for null.
     */
    private ItemCourseBannerBinding(@NonNull LinearLayout rootView, @NonNull StandardGSYVideoPlayer courseVideo,
            @NonNull RelativeLayout rlImage, @NonNull TextView tvDesc, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.courseVideo = courseVideo;
        this.rlImage = rlImage;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCourseBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps only the layout params it was inflated with, and the
        // caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent lets inflation build layout params for it, while attaching is left to
        // addView so the root is what gets bound.
        View root = inflater.inflate(R.layout.item_course_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseBannerBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a failed lookup breaks out with the missing view's ID.
        int id;
        missingId: {
            // Lookups follow the field order and stop at the first failure; if rl_image and
            // tv_time are both absent, the message names rl_image.
            id = R.id.course_video;
            // A view under course_video that is not a StandardGSYVideoPlayer makes this assignment
            // throw ClassCastException instead of reaching the missing-view path.
            StandardGSYVideoPlayer courseVideo = rootView.findViewById(id);
            if (courseVideo == null) {
                break missingId;
            }

            id = R.id.rl_image;
            RelativeLayout rlImage = rootView.findViewById(id);
            if (rlImage == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed, so a non-LinearLayout root
            // fails here rather than earlier.
            return new ItemCourseBannerBinding((LinearLayout) rootView, courseVideo, rlImage, tvDesc, tvTime, tvTitle);
        }
        // id still holds the ID of the failed lookup, and getResourceName turns it into the name
        // shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
