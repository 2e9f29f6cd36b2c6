/*
 * Binds the item_course_comment_group layout, exposing an avatar, a like icon and four text views
 * as final fields. inflate inflates the layout and passes the view to bind, and a caller with an
 * existing view can call bind directly. bind finds each child by ID in field order; when all are
 * found it constructs the binding, and otherwise it throws with the first absent view's resource
 * name. getRoot hands back the LinearLayout root for the caller to display.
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

import com.kproduce.roundcorners.RoundImageView;
import com.netease.kol.R;

public final class ItemCourseCommentGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A RoundImageView from the roundcorners library rather than a plain ImageView; bind requires
     * the view under iv_icon to be of that class.
     */
    @NonNull
    public final RoundImageView ivIcon;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final TextView tvAuthorName;

    @NonNull
    public final TextView tvCommentContent;

    @NonNull
    public final TextView tvCommentDate;

    @NonNull
    public final TextView tvCommentNum;

    /**
     * Private; bind, the only caller, passes views it has already null-checked, which keeps the
     * NonNull field annotations true.
     */
    private ItemCourseCommentGroupBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivIcon,
            @NonNull ImageView ivLike, @NonNull TextView tvAuthorName, @NonNull TextView tvCommentContent,
            @NonNull TextView tvCommentDate, @NonNull TextView tvCommentNum) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivLike = ivLike;
        this.tvAuthorName = tvAuthorName;
        this.tvCommentContent = tvCommentContent;
        this.tvCommentDate = tvCommentDate;
        this.tvCommentNum = tvCommentNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCourseCommentGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching; the caller adds getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseCommentGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation uses the parent only for layout params; attachToParent decides separately
        // whether addView runs, and it needs a non-null parent when it does.
        View root = inflater.inflate(R.layout.item_course_comment_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseCommentGroupBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a failed lookup breaks out with the missing view's ID.
        int id;
        missingId: {
            // Recording the ID before each lookup lets the shared error path report whichever view
            // failed.
            id = R.id.iv_icon;
            // The assignment casts the found view, so a plain ImageView under iv_icon throws
            // ClassCastException here instead of reaching the missing-view message.
            RoundImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = rootView.findViewById(id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.tv_author_name;
            TextView tvAuthorName = rootView.findViewById(id);
            if (tvAuthorName == null) {
                break missingId;
            }

            id = R.id.tv_comment_content;
            TextView tvCommentContent = rootView.findViewById(id);
            if (tvCommentContent == null) {
                break missingId;
            }

            id = R.id.tv_comment_date;
            TextView tvCommentDate = rootView.findViewById(id);
            if (tvCommentDate == null) {
                break missingId;
            }

            id = R.id.tv_comment_num;
            TextView tvCommentNum = rootView.findViewById(id);
            if (tvCommentNum == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the root is cast to LinearLayout, so
            // another root class throws ClassCastException.
            return new ItemCourseCommentGroupBinding((LinearLayout) rootView, ivIcon, ivLike, tvAuthorName,
                    tvCommentContent, tvCommentDate, tvCommentNum);
        }
        // For example, if tv_comment_date and tv_comment_num are both absent, the loop of checks
        // stops at tv_comment_date, and only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
