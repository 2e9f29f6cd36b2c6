/*
 * Wraps the item_works_list_v2 layout in a ViewBinding whose typed fields are two image views, one
 * of them a RoundImageView, and five text views. Inflate builds the tree and hands it to bind.
 * Bind resolves the seven children in a fixed order and builds the holder once all are found; the
 * first missing child ends the chain with an exception.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.kproduce.roundcorners.RoundImageView;
import com.netease.kol.R;

public final class ItemWorksListV2Binding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivDotMore;
    /**
     * Declared as RoundImageView, so the layout must use that class at iv_work_cover, or bind
     * throws ClassCastException.
     */
    public final RoundImageView ivWorkCover;
    public final TextView tvFileType;
    public final TextView tvLink;
    public final TextView tvUploadType;
    public final TextView tvWorkStatus;
    public final TextView tvWorkTitle;

    /**
     * Called only from bind, with all seven children non-null. The five trailing TextView
     * parameters share one type, so their order must match the field order exactly.
     */
    private ItemWorksListV2Binding(LinearLayout rootView, ImageView ivDotMore, RoundImageView ivWorkCover, TextView tvFileType, TextView tvLink, TextView tvUploadType, TextView tvWorkStatus, TextView tvWorkTitle) {
        this.rootView = rootView;
        this.ivDotMore = ivDotMore;
        this.ivWorkCover = ivWorkCover;
        this.tvFileType = tvFileType;
        this.tvLink = tvLink;
        this.tvUploadType = tvUploadType;
        this.tvWorkStatus = tvWorkStatus;
        this.tvWorkTitle = tvWorkTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent, which leaves the caller to attach the root and give it layout
     * parameters.
     */
    public static ItemWorksListV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWorksListV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only so layout parameters are generated. Attaching is done by addView
        // on request, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.item_works_list_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id holds the id of the current lookup, so the exception names the first missing view.
     * Ids after it in this order are not examined.
     */
    public static ItemWorksListV2Binding bind(View rootView) {
        Integer id = Integer.valueOf(R.id.iv_dot_more);
        ImageView ivDotMore = (ImageView) rootView.findViewById(R.id.iv_dot_more);
        if (ivDotMore != null) {
            id = Integer.valueOf(R.id.iv_work_cover);
            // Casting a null result is allowed in Java, so a missing view reaches the null check
            // below rather than failing here.
            RoundImageView ivWorkCover = (RoundImageView) rootView.findViewById(R.id.iv_work_cover);
            if (ivWorkCover != null) {
                id = Integer.valueOf(R.id.tv_file_type);
                TextView tvFileType = (TextView) rootView.findViewById(R.id.tv_file_type);
                if (tvFileType != null) {
                    id = Integer.valueOf(R.id.tv_link);
                    TextView tvLink = (TextView) rootView.findViewById(R.id.tv_link);
                    if (tvLink != null) {
                        id = Integer.valueOf(R.id.tv_upload_type);
                        TextView tvUploadType = (TextView) rootView.findViewById(R.id.tv_upload_type);
                        if (tvUploadType != null) {
                            id = Integer.valueOf(R.id.tv_work_status);
                            TextView tvWorkStatus = (TextView) rootView.findViewById(R.id.tv_work_status);
                            if (tvWorkStatus != null) {
                                id = Integer.valueOf(R.id.tv_work_title);
                                TextView tvWorkTitle = (TextView) rootView.findViewById(R.id.tv_work_title);
                                if (tvWorkTitle != null) {
                                    // The cast of the root to LinearLayout runs last, so a wrong
                                    // root type raises ClassCastException only after every child
                                    // has been found.
                                    return new ItemWorksListV2Binding((LinearLayout) rootView, ivDotMore, ivWorkCover, tvFileType, tvLink, tvUploadType, tvWorkStatus, tvWorkTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a missing tv_upload_type leaves id set to that lookup's id, so the message
        // names tv_upload_type.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id.intValue())));
    }
}
