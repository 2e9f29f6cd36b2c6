/*
 * Gives typed access to the eight child views of the item_board_version layout: a status icon, a
 * fail-reason container, a document list and five text views. inflate creates the layout and
 * passes it to bind, which finds each child by ID in a fixed order; the private constructor then
 * stores the results in final fields. If the layout lacks any of these IDs, bind throws rather
 * than returning a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class ItemBoardVersionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivReviewStatus;

    @NonNull
    public final LinearLayout llFailReason;

    /**
     * The binding sets neither an adapter nor a layout manager on this list; the code that uses
     * the binding has to provide both before the list can show items.
     */
    @NonNull
    public final RecyclerView rvDocs;

    @NonNull
    public final TextView tvNoPassReason;

    @NonNull
    public final TextView tvReviewStatus;

    @NonNull
    public final TextView tvSubmitTime;

    @NonNull
    public final TextView tvVersionNum;

    @NonNull
    public final TextView tvVersionTitle;

    /**
     * Parameters after the root follow the same order as the lookups in bind, so a view added to
     * the layout needs a matching field, parameter and lookup kept in that order.
     */
    private ItemBoardVersionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReviewStatus,
            @NonNull LinearLayout llFailReason, @NonNull RecyclerView rvDocs, @NonNull TextView tvNoPassReason,
            @NonNull TextView tvReviewStatus, @NonNull TextView tvSubmitTime, @NonNull TextView tvVersionNum,
            @NonNull TextView tvVersionTitle) {
        this.rootView = rootView;
        this.ivReviewStatus = ivReviewStatus;
        this.llFailReason = llFailReason;
        this.rvDocs = rvDocs;
        this.tvNoPassReason = tvNoPassReason;
        this.tvReviewStatus = tvReviewStatus;
        this.tvSubmitTime = tvSubmitTime;
        this.tvVersionNum = tvVersionNum;
        this.tvVersionTitle = tvVersionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBoardVersionBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller places getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBoardVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching gives the root that parent's layout
        // params while still returning the root for bind; attaching with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_board_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBoardVersionBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a failed lookup breaks out with the missing view's ID.
        int id;
        missingId: {
            // Lookups run top to bottom and stop at the first absent view. If both
            // iv_review_status and rv_docs are missing, the message names only iv_review_status,
            // so fixing one ID can uncover the next.
            id = R.id.iv_review_status;
            ImageView ivReviewStatus = rootView.findViewById(id);
            if (ivReviewStatus == null) {
                break missingId;
            }

            id = R.id.ll_fail_reason;
            LinearLayout llFailReason = rootView.findViewById(id);
            if (llFailReason == null) {
                break missingId;
            }

            id = R.id.rv_docs;
            RecyclerView rvDocs = rootView.findViewById(id);
            if (rvDocs == null) {
                break missingId;
            }

            id = R.id.tv_no_pass_reason;
            TextView tvNoPassReason = rootView.findViewById(id);
            if (tvNoPassReason == null) {
                break missingId;
            }

            id = R.id.tv_review_status;
            TextView tvReviewStatus = rootView.findViewById(id);
            if (tvReviewStatus == null) {
                break missingId;
            }

            id = R.id.tv_submit_time;
            TextView tvSubmitTime = rootView.findViewById(id);
            if (tvSubmitTime == null) {
                break missingId;
            }

            id = R.id.tv_version_num;
            TextView tvVersionNum = rootView.findViewById(id);
            if (tvVersionNum == null) {
                break missingId;
            }

            id = R.id.tv_version_title;
            TextView tvVersionTitle = rootView.findViewById(id);
            if (tvVersionTitle == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root is then cast, so a layout
            // whose top element is not a LinearLayout fails here with ClassCastException instead
            // of with the missing-view message.
            return new ItemBoardVersionBinding((LinearLayout) rootView, ivReviewStatus, llFailReason, rvDocs,
                    tvNoPassReason, tvReviewStatus, tvSubmitTime, tvVersionNum, tvVersionTitle);
        }
        // The ID left in id is the one whose lookup just failed, and getResourceName gives a
        // readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
