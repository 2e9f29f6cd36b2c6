/*
 * Binds the dialog_paper_detail_claim_item layout, whose root is a ConstraintLayout, to fields for
 * its pull image and its close, content and title text views. The inflate overloads create the
 * view tree and delegate to bind. bind checks each required view in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a returned instance always has
 * every field set.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class DialogPaperDetailClaimItemBinding implements ViewBinding {
    /**
     * The root is held as a ConstraintLayout; bind casts to that type, so a root of any other type
     * cannot produce an instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPull;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private DialogPaperDetailClaimItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPull, @NonNull TextView tvClose, @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivPull = ivPull;
        this.tvClose = tvClose;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPaperDetailClaimItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, leaving placement of the root to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPaperDetailClaimItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the layout's root itself; parent,
        // when given, only shapes its layout params.
        View root = inflater.inflate(R.layout.dialog_paper_detail_claim_item, parent, false);
        // When true, parent must be non-null, because the root is added to it by hand.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPaperDetailClaimItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The order here sets which id is reported: with both tv_close and tv_title absent,
            // the break happens at tv_close, and that name goes into the message.
            id = R.id.iv_pull;
            ImageView ivPull = rootView.findViewById(id);
            if (ivPull == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException after
            // all four lookups have passed.
            return new DialogPaperDetailClaimItemBinding((ConstraintLayout) rootView, ivPull,
                    tvClose, tvContent, tvTitle);
        }
        // id still holds the id of the lookup that broke out, and it is resolved to a readable
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
