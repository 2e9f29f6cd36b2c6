/*
 * Binds the dialog_single_async_third_works layout to twelve typed fields under a LinearLayout
 * root: two images, two linear layouts, the rv_work list and seven text views. Callers either
 * inflate the layout through one of the overloads, which end in bind, or call bind on an existing
 * root. bind tries each id in a fixed order and throws a NullPointerException naming the first
 * view it cannot find. As a result, no instance ever holds a missing view, and each field stays
 * fixed after construction.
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

public final class DialogSingleAsyncThirdWorksBinding implements ViewBinding {
    /**
     * The root returned by getRoot; bind casts it to LinearLayout after every child has been
     * found.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final ImageView ivPull;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView rvWork;

    @NonNull
    public final TextView tvAuthBtn;

    @NonNull
    public final TextView tvBtnCancel;

    @NonNull
    public final TextView tvBtnUpload;

    @NonNull
    public final TextView tvLinkHint;

    @NonNull
    public final TextView tvLoadingHint;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvWorkListTitle;

    /**
     * Takes all twelve child views; bind passes them in the same order it looked them up.
     */
    private DialogSingleAsyncThirdWorksBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivNoData, @NonNull ImageView ivPull, @NonNull LinearLayout llBtn,
            @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvWork,
            @NonNull TextView tvAuthBtn, @NonNull TextView tvBtnCancel,
            @NonNull TextView tvBtnUpload, @NonNull TextView tvLinkHint,
            @NonNull TextView tvLoadingHint, @NonNull TextView tvNoData,
            @NonNull TextView tvWorkListTitle) {
        this.rootView = rootView;
        this.ivNoData = ivNoData;
        this.ivPull = ivPull;
        this.llBtn = llBtn;
        this.llEmpty = llEmpty;
        this.rvWork = rvWork;
        this.tvAuthBtn = tvAuthBtn;
        this.tvBtnCancel = tvBtnCancel;
        this.tvBtnUpload = tvBtnUpload;
        this.tvLinkHint = tvLinkHint;
        this.tvLoadingHint = tvLoadingHint;
        this.tvNoData = tvNoData;
        this.tvWorkListTitle = tvWorkListTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSingleAsyncThirdWorksBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params; the caller attaches the root
        // afterwards.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSingleAsyncThirdWorksBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Forcing attach off makes the call return the layout root, which bind needs; parent only
        // affects its layout params.
        View root = inflater.inflate(R.layout.dialog_single_async_third_works, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSingleAsyncThirdWorksBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Before each lookup, id is set to that view's id, so the error names the first absence in
        // this list. For example, with ll_empty missing, iv_no_data, iv_pull and ll_btn succeed,
        // the fourth lookup breaks, and ll_empty is reported, even if later views such as
        // tv_no_data are also missing.
        missingId: {
            id = R.id.iv_no_data;
            ImageView ivNoData = rootView.findViewById(id);
            if (ivNoData == null) {
                break missingId;
            }

            id = R.id.iv_pull;
            ImageView ivPull = rootView.findViewById(id);
            if (ivPull == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = rootView.findViewById(id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = rootView.findViewById(id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.rv_work;
            RecyclerView rvWork = rootView.findViewById(id);
            if (rvWork == null) {
                break missingId;
            }

            // The seven text view lookups below follow the same pattern, and any one of them can
            // end the chain.
            id = R.id.tv_auth_btn;
            TextView tvAuthBtn = rootView.findViewById(id);
            if (tvAuthBtn == null) {
                break missingId;
            }

            id = R.id.tv_btn_cancel;
            TextView tvBtnCancel = rootView.findViewById(id);
            if (tvBtnCancel == null) {
                break missingId;
            }

            id = R.id.tv_btn_upload;
            TextView tvBtnUpload = rootView.findViewById(id);
            if (tvBtnUpload == null) {
                break missingId;
            }

            id = R.id.tv_link_hint;
            TextView tvLinkHint = rootView.findViewById(id);
            if (tvLinkHint == null) {
                break missingId;
            }

            id = R.id.tv_loading_hint;
            TextView tvLoadingHint = rootView.findViewById(id);
            if (tvLoadingHint == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = rootView.findViewById(id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tv_work_list_title;
            TextView tvWorkListTitle = rootView.findViewById(id);
            if (tvWorkListTitle == null) {
                break missingId;
            }

            // Reached only with all twelve views present; a root that is not a LinearLayout still
            // fails this cast with ClassCastException.
            return new DialogSingleAsyncThirdWorksBinding((LinearLayout) rootView, ivNoData, ivPull,
                    llBtn, llEmpty, rvWork, tvAuthBtn, tvBtnCancel, tvBtnUpload, tvLinkHint,
                    tvLoadingHint, tvNoData, tvWorkListTitle);
        }
        // id is left at the failed lookup, and it is turned into a resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
