/*
 * Gives typed references to the views of the activity_paper_board layout so callers can reach them
 * without repeated lookups. An instance comes either from inflate, which inflates the layout and
 * hands the new root to bind, or from bind on a view tree that is already inflated. bind looks up
 * each required ID in a fixed order. It either builds the binding with every looked-up view or
 * throws, naming the first ID it could not find. The root view must be a LinearLayout, because
 * bind casts it before calling the private constructor.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.netease.kol.R;

public final class ActivityPaperBoardBinding implements ViewBinding {
    /**
     * The inflated root, kept private and exposed through getRoot as its LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Declared as plain View, so whatever view class carries detail_page_image is accepted without
     * a class check.
     */
    @NonNull
    public final View detailPageImage;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final LinearLayout llBottomAction;

    @NonNull
    public final ImageView returnIv;

    @NonNull
    public final RecyclerView rvClaimItems;

    @NonNull
    public final RecyclerView rvProgressDetail;

    @NonNull
    public final RecyclerView rvProgressItems;

    @NonNull
    public final Toolbar taskIntroductionToolbar;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvCurStatus;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvNextFeedbackDate;

    @NonNull
    public final TextView tvNextStatus;

    @NonNull
    public final TextView tvRemindDay;

    @NonNull
    public final TextView tvTaskName;

    @NonNull
    public final WebView wbDescript;

    /**
     * Private so that bind is the only way in, and it passes only views already checked for null.
     */
    private ActivityPaperBoardBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
                                      @NonNull CollapsingToolbarLayout collapsingToolbar,
                                      @NonNull View detailPageImage, @NonNull FrameLayout fl,
                                      @NonNull LinearLayout llBottomAction, @NonNull ImageView returnIv,
                                      @NonNull RecyclerView rvClaimItems,
                                      @NonNull RecyclerView rvProgressDetail,
                                      @NonNull RecyclerView rvProgressItems,
                                      @NonNull Toolbar taskIntroductionToolbar, @NonNull TextView tvAction,
                                      @NonNull TextView tvCurStatus, @NonNull TextView tvEndDate,
                                      @NonNull TextView tvNextFeedbackDate, @NonNull TextView tvNextStatus,
                                      @NonNull TextView tvRemindDay, @NonNull TextView tvTaskName,
                                      @NonNull WebView wbDescript) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.detailPageImage = detailPageImage;
        this.fl = fl;
        this.llBottomAction = llBottomAction;
        this.returnIv = returnIv;
        this.rvClaimItems = rvClaimItems;
        this.rvProgressDetail = rvProgressDetail;
        this.rvProgressItems = rvProgressItems;
        this.taskIntroductionToolbar = taskIntroductionToolbar;
        this.tvAction = tvAction;
        this.tvCurStatus = tvCurStatus;
        this.tvEndDate = tvEndDate;
        this.tvNextFeedbackDate = tvNextFeedbackDate;
        this.tvNextStatus = tvNextStatus;
        this.tvRemindDay = tvRemindDay;
        this.tvTaskName = tvTaskName;
        this.wbDescript = wbDescript;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: nothing is attached, and the layout root's layout_
     * attributes have no parent to produce LayoutParams from.
     */
    @NonNull
    public static ActivityPaperBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaperBoardBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true, because inflating
        // with true would return the parent rather than the new root that bind needs. The parent
        // still supplies LayoutParams, and the view is added by hand below.
        View root = inflater.inflate(R.layout.activity_paper_board, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this line fails with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaperBoardBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so that after any break the error below names
        // exactly the lookup that failed.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor call and
        // falling through to the throw. Lookups after the failing one are not attempted.
        missingId: {
            id = R.id.appbar;
            // findViewById searches rootView and its descendants, and the result is cast to the
            // variable's type. A view with this ID but a different class therefore fails with a
            // ClassCastException rather than reaching the null check.
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.detail_page_image;
            View detailPageImage = rootView.findViewById(id);
            if (detailPageImage == null) {
                break missingId;
            }

            id = R.id.fl;
            FrameLayout fl = rootView.findViewById(id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.ll_bottom_action;
            LinearLayout llBottomAction = rootView.findViewById(id);
            if (llBottomAction == null) {
                break missingId;
            }

            id = R.id.return_iv;
            ImageView returnIv = rootView.findViewById(id);
            if (returnIv == null) {
                break missingId;
            }

            id = R.id.rv_claim_items;
            RecyclerView rvClaimItems = rootView.findViewById(id);
            if (rvClaimItems == null) {
                break missingId;
            }

            id = R.id.rv_progress_detail;
            RecyclerView rvProgressDetail = rootView.findViewById(id);
            if (rvProgressDetail == null) {
                break missingId;
            }

            id = R.id.rv_progress_items;
            RecyclerView rvProgressItems = rootView.findViewById(id);
            if (rvProgressItems == null) {
                break missingId;
            }

            id = R.id.task_introduction_toolbar;
            Toolbar taskIntroductionToolbar = rootView.findViewById(id);
            if (taskIntroductionToolbar == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = rootView.findViewById(id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_cur_status;
            TextView tvCurStatus = rootView.findViewById(id);
            if (tvCurStatus == null) {
                break missingId;
            }

            id = R.id.tv_end_date;
            TextView tvEndDate = rootView.findViewById(id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tv_next_feedback_date;
            TextView tvNextFeedbackDate = rootView.findViewById(id);
            if (tvNextFeedbackDate == null) {
                break missingId;
            }

            id = R.id.tv_next_status;
            TextView tvNextStatus = rootView.findViewById(id);
            if (tvNextStatus == null) {
                break missingId;
            }

            id = R.id.tv_remind_day;
            TextView tvRemindDay = rootView.findViewById(id);
            if (tvRemindDay == null) {
                break missingId;
            }

            id = R.id.tv_task_name;
            TextView tvTaskName = rootView.findViewById(id);
            if (tvTaskName == null) {
                break missingId;
            }

            id = R.id.wb_descript;
            WebView wbDescript = rootView.findViewById(id);
            if (wbDescript == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the cast throws ClassCastException if the
            // layout root is not a LinearLayout.
            return new ActivityPaperBoardBinding((LinearLayout) rootView, appbar, collapsingToolbar,
                    detailPageImage, fl, llBottomAction, returnIv, rvClaimItems, rvProgressDetail,
                    rvProgressItems, taskIntroductionToolbar, tvAction, tvCurStatus, tvEndDate,
                    tvNextFeedbackDate, tvNextStatus, tvRemindDay, tvTaskName, wbDescript);
        }
        // Turns the numeric ID into its resource name, in package:type/entry form, for the
        // message. For example, if tv_end_date is absent, the message ends with the name of
        // R.id.tv_end_date, and tv_next_feedback_date and the later IDs are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
