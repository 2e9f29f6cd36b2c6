/*
 * View binding for the dialog_async_third_works layout, rooted at a LinearLayout and exposing
 * eighteen child views: a checkbox, a content frame, list and empty-state views, hint texts and
 * action buttons. inflate creates the layout unattached, optionally adds it to a parent, and
 * passes it to bind. bind resolves each child by ID in a fixed order and constructs the binding
 * only after all eighteen lookups succeed, so a holder of an instance can use every field without
 * null checks. Instances hold view references only and keep no other state.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class DialogAsyncThirdWorksBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbAsyncRace;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final ImageView ivPull;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llRaceInfo;

    @NonNull
    public final RecyclerView rvWork;

    @NonNull
    public final TextView tvAsyncHint;

    @NonNull
    public final TextView tvAuthBtn;

    @NonNull
    public final TextView tvBtnCancel;

    @NonNull
    public final TextView tvBtnUpload;

    @NonNull
    public final TextView tvLoadingHint;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvOtherWaySubmit;

    @NonNull
    public final TextView tvRaceHint;

    @NonNull
    public final TextView tvSubRace;

    @NonNull
    public final TextView tvWorkListTitle;

    /**
     * The constructor is private so instances come only from bind, which has already found every
     * argument; it only stores the references.
     */
    private DialogAsyncThirdWorksBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbAsyncRace, @NonNull FrameLayout flContent,
            @NonNull ImageView ivNoData, @NonNull ImageView ivPull, @NonNull LinearLayout llBtn,
            @NonNull LinearLayout llEmpty, @NonNull LinearLayout llRaceInfo,
            @NonNull RecyclerView rvWork, @NonNull TextView tvAsyncHint,
            @NonNull TextView tvAuthBtn, @NonNull TextView tvBtnCancel,
            @NonNull TextView tvBtnUpload, @NonNull TextView tvLoadingHint,
            @NonNull TextView tvNoData, @NonNull TextView tvOtherWaySubmit,
            @NonNull TextView tvRaceHint, @NonNull TextView tvSubRace,
            @NonNull TextView tvWorkListTitle) {
        this.rootView = rootView;
        this.cbAsyncRace = cbAsyncRace;
        this.flContent = flContent;
        this.ivNoData = ivNoData;
        this.ivPull = ivPull;
        this.llBtn = llBtn;
        this.llEmpty = llEmpty;
        this.llRaceInfo = llRaceInfo;
        this.rvWork = rvWork;
        this.tvAsyncHint = tvAsyncHint;
        this.tvAuthBtn = tvAuthBtn;
        this.tvBtnCancel = tvBtnCancel;
        this.tvBtnUpload = tvBtnUpload;
        this.tvLoadingHint = tvLoadingHint;
        this.tvNoData = tvNoData;
        this.tvOtherWaySubmit = tvOtherWaySubmit;
        this.tvRaceHint = tvRaceHint;
        this.tvSubRace = tvSubRace;
        this.tvWorkListTitle = tvWorkListTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAsyncThirdWorksBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root's layout params are not resolved against any container
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAsyncThirdWorksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the method returns the layout root rather than the
        // parent; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_async_third_works, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAsyncThirdWorksBinding bind(@NonNull View rootView) {
        int id;
        // Before each search the ID is written to id, so after a break it holds the ID of the
        // first view not found; views later in the sequence are then never looked up.
        missingId: {
            // Lookups run in alphabetical order of the ID names, which decides which missing view
            // is reported when several are absent; for example, missing both iv_pull and
            // tv_no_data reports iv_pull.
            id = R.id.cb_async_race;
            CheckBox cbAsyncRace = rootView.findViewById(id);
            if (cbAsyncRace == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout flContent = rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.iv_no_data;
            ImageView ivNoData = rootView.findViewById(id);
            if (ivNoData == null) {
                break missingId;
            }

            // findViewById searches the whole subtree including the root, so a view nested deep
            // under the root is found here just like a direct child.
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

            id = R.id.ll_race_info;
            LinearLayout llRaceInfo = rootView.findViewById(id);
            if (llRaceInfo == null) {
                break missingId;
            }

            // The typed local declarations do the casting: findViewById is generic, so a view with
            // this ID but of a different class fails with ClassCastException at this assignment.
            id = R.id.rv_work;
            RecyclerView rvWork = rootView.findViewById(id);
            if (rvWork == null) {
                break missingId;
            }

            id = R.id.tv_async_hint;
            TextView tvAsyncHint = rootView.findViewById(id);
            if (tvAsyncHint == null) {
                break missingId;
            }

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

            id = R.id.tv_other_way_submit;
            TextView tvOtherWaySubmit = rootView.findViewById(id);
            if (tvOtherWaySubmit == null) {
                break missingId;
            }

            id = R.id.tv_race_hint;
            TextView tvRaceHint = rootView.findViewById(id);
            if (tvRaceHint == null) {
                break missingId;
            }

            id = R.id.tv_sub_race;
            TextView tvSubRace = rootView.findViewById(id);
            if (tvSubRace == null) {
                break missingId;
            }

            id = R.id.tv_work_list_title;
            TextView tvWorkListTitle = rootView.findViewById(id);
            if (tvWorkListTitle == null) {
                break missingId;
            }

            // All eighteen views were found; the argument order matches the constructor's
            // parameter order, and the root is cast to LinearLayout, which throws if the layout
            // root is another type.
            return new DialogAsyncThirdWorksBinding((LinearLayout) rootView, cbAsyncRace, flContent,
                    ivNoData, ivPull, llBtn, llEmpty, llRaceInfo, rvWork, tvAsyncHint, tvAuthBtn,
                    tvBtnCancel, tvBtnUpload, tvLoadingHint, tvNoData, tvOtherWaySubmit, tvRaceHint,
                    tvSubRace, tvWorkListTitle);
        }
        // getResourceName yields the fully qualified name (package:type/entry), giving a readable
        // message instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception escapes bind and both inflate overloads; no partial binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
