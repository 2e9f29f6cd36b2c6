/*
 * Gives typed access to the views of the comment-detail layout for the Android data binding
 * library. The fields range from app-bar parts (AppBarLayout, CollapsingToolbarLayout, Toolbar) to
 * WebViews, RecyclerViews, a NestedScrollView and three PersonalCommentExpandableListView lists.
 * Instances come from the inflate overloads, which inflate layout_comment_detail, or from bind on
 * an already inflated view. Each route goes through ViewDataBinding's shared code, which returns a
 * concrete subclass that fills every final field through the protected constructor. Overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads that take one.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.netease.kol.R;
import com.netease.kol.util.PersonalCommentExpandableListView;

/**
 * Abstract: callers use the public view fields, while a concrete subclass supplies them once
 * through the constructor, and being final they never change afterwards.
 */
public abstract class LayoutCommentDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final TextView commentLoadTipsTv;
    @NonNull
    public final TextView detailPageDoComment;
    @NonNull
    public final ImageView detailPageImage;
    /**
     * Typed as the project's PersonalCommentExpandableListView, as are taskRankRecy and
     * taskRewardRecy, so that class's own methods can be called on these fields without a cast.
     */
    @NonNull
    public final PersonalCommentExpandableListView detailPageLvComment;
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final TextView joinInTaskTv;
    @NonNull
    public final LinearLayout llSortComment;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final LinearLayout loadingTipsLinearlayout;
    @NonNull
    public final TextView loadingTipsTv;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    public final ImageView noCommentIconIv;
    @NonNull
    public final TextView noCommentTipsTv;
    @NonNull
    public final LinearLayout queryDetailBottomLinearLayout;
    @NonNull
    public final ImageView returnIv;
    @NonNull
    public final TextView returnTv;
    /**
     * One of two WebView fields; the other is taskIntroductionTv.
     */
    @NonNull
    public final WebView rewardIntroductionWebview;
    @NonNull
    public final RelativeLayout rlExcellent;
    @NonNull
    public final RelativeLayout rlMaterial;
    @NonNull
    public final RecyclerView rvMaterial;
    /**
     * Declared as a TextView, not an ImageView, so text can be set on it but ImageView methods are
     * not available.
     */
    @NonNull
    public final TextView saveIv;
    @NonNull
    public final ImageView shareIv;
    @NonNull
    public final ProgressBar taskDetailProgressbar;
    @NonNull
    public final NestedScrollView taskDetailScrollview;
    @NonNull
    public final TextView taskDiscussTv;
    @NonNull
    public final RecyclerView taskExcellentWorkRecy;
    @NonNull
    public final TextView taskExcellentWorkTv;
    /**
     * Declared as a RelativeLayout, so ConstraintLayout-specific calls do not apply to it.
     */
    @NonNull
    public final RelativeLayout taskIntroductionConstraintlayout;
    @NonNull
    public final ImageView taskIntroductionTitleIv;
    @NonNull
    public final TextView taskIntroductionTitleTv;
    @NonNull
    public final Toolbar taskIntroductionToolbar;
    /**
     * Declared as a WebView, not a TextView: its content is loaded as web content, for example
     * with loadData or loadUrl, rather than set with setText.
     */
    @NonNull
    public final WebView taskIntroductionTv;
    @NonNull
    public final ConstraintLayout taskRankConstraintlayout;
    @NonNull
    public final ImageView taskRankIv;
    @NonNull
    public final PersonalCommentExpandableListView taskRankRecy;
    @NonNull
    public final ConstraintLayout taskRewardConstraintlayout;
    @NonNull
    public final ImageView taskRewardIv;
    @NonNull
    public final PersonalCommentExpandableListView taskRewardRecy;
    @NonNull
    public final TextView taskSaved;
    @NonNull
    public final TextView toolbarTitleTvv;
    @NonNull
    public final TextView tvInput;
    @NonNull
    public final TextView tvMaterial;
    @NonNull
    public final TextView tvMoreExcellent;
    @NonNull
    public final TextView tvMoreMaterial;
    @NonNull
    public final TextView tvNewComment;
    @NonNull
    public final TextView tvRecommendComment;
    /**
     * view2 and the three fields after it are typed as plain View, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View view2;
    @NonNull
    public final View viewDiscuss;
    @NonNull
    public final View viewExcellent;
    @NonNull
    public final View viewMaterial;
    /**
     * Typed as a ConstraintLayout; the WebView fields are rewardIntroductionWebview and
     * taskIntroductionTv.
     */
    @NonNull
    public final ConstraintLayout webviewConstraintlayout;

    /**
     * Arguments follow the alphabetical order of the fields, and a subclass must pass them in
     * exactly this order. Many neighbours share a type, such as the TextViews taskSaved and
     * toolbarTitleTvv, so a swap would still compile but store the wrong view in each field.
     */
    protected LayoutCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar, TextView commentLoadTipsTv,
            TextView detailPageDoComment, ImageView detailPageImage,
            PersonalCommentExpandableListView detailPageLvComment, FrameLayout fl, TextView joinInTaskTv,
            LinearLayout llSortComment, LinearLayout llTitle, LinearLayout loadingTipsLinearlayout,
            TextView loadingTipsTv, CoordinatorLayout mainContent, ImageView noCommentIconIv,
            TextView noCommentTipsTv, LinearLayout queryDetailBottomLinearLayout, ImageView returnIv,
            TextView returnTv, WebView rewardIntroductionWebview, RelativeLayout rlExcellent,
            RelativeLayout rlMaterial, RecyclerView rvMaterial, TextView saveIv, ImageView shareIv,
            ProgressBar taskDetailProgressbar, NestedScrollView taskDetailScrollview, TextView taskDiscussTv,
            RecyclerView taskExcellentWorkRecy, TextView taskExcellentWorkTv,
            RelativeLayout taskIntroductionConstraintlayout, ImageView taskIntroductionTitleIv,
            TextView taskIntroductionTitleTv, Toolbar taskIntroductionToolbar, WebView taskIntroductionTv,
            ConstraintLayout taskRankConstraintlayout, ImageView taskRankIv,
            PersonalCommentExpandableListView taskRankRecy, ConstraintLayout taskRewardConstraintlayout,
            ImageView taskRewardIv, PersonalCommentExpandableListView taskRewardRecy, TextView taskSaved,
            TextView toolbarTitleTvv, TextView tvInput, TextView tvMaterial, TextView tvMoreExcellent,
            TextView tvMoreMaterial, TextView tvNewComment, TextView tvRecommendComment, View view2,
            View viewDiscuss, View viewExcellent, View viewMaterial,
            ConstraintLayout webviewConstraintlayout) {
        // _localFieldCount tells the parent how many observable fields it must track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.commentLoadTipsTv = commentLoadTipsTv;
        this.detailPageDoComment = detailPageDoComment;
        this.detailPageImage = detailPageImage;
        this.detailPageLvComment = detailPageLvComment;
        this.fl = fl;
        this.joinInTaskTv = joinInTaskTv;
        this.llSortComment = llSortComment;
        this.llTitle = llTitle;
        this.loadingTipsLinearlayout = loadingTipsLinearlayout;
        this.loadingTipsTv = loadingTipsTv;
        this.mainContent = mainContent;
        this.noCommentIconIv = noCommentIconIv;
        this.noCommentTipsTv = noCommentTipsTv;
        this.queryDetailBottomLinearLayout = queryDetailBottomLinearLayout;
        this.returnIv = returnIv;
        this.returnTv = returnTv;
        this.rewardIntroductionWebview = rewardIntroductionWebview;
        this.rlExcellent = rlExcellent;
        this.rlMaterial = rlMaterial;
        this.rvMaterial = rvMaterial;
        this.saveIv = saveIv;
        this.shareIv = shareIv;
        this.taskDetailProgressbar = taskDetailProgressbar;
        this.taskDetailScrollview = taskDetailScrollview;
        this.taskDiscussTv = taskDiscussTv;
        this.taskExcellentWorkRecy = taskExcellentWorkRecy;
        this.taskExcellentWorkTv = taskExcellentWorkTv;
        this.taskIntroductionConstraintlayout = taskIntroductionConstraintlayout;
        this.taskIntroductionTitleIv = taskIntroductionTitleIv;
        this.taskIntroductionTitleTv = taskIntroductionTitleTv;
        this.taskIntroductionToolbar = taskIntroductionToolbar;
        this.taskIntroductionTv = taskIntroductionTv;
        this.taskRankConstraintlayout = taskRankConstraintlayout;
        this.taskRankIv = taskRankIv;
        this.taskRankRecy = taskRankRecy;
        this.taskRewardConstraintlayout = taskRewardConstraintlayout;
        this.taskRewardIv = taskRewardIv;
        this.taskRewardRecy = taskRewardRecy;
        this.taskSaved = taskSaved;
        this.toolbarTitleTvv = toolbarTitleTvv;
        this.tvInput = tvInput;
        this.tvMaterial = tvMaterial;
        this.tvMoreExcellent = tvMoreExcellent;
        this.tvMoreMaterial = tvMoreMaterial;
        this.tvNewComment = tvNewComment;
        this.tvRecommendComment = tvRecommendComment;
        this.view2 = view2;
        this.viewDiscuss = viewDiscuss;
        this.viewExcellent = viewExcellent;
        this.viewMaterial = viewMaterial;
        this.webviewConstraintlayout = webviewConstraintlayout;
    }

    @NonNull
    public static LayoutCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root, which must then be non-null; false
        // uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_comment_detail and returns the matching binding, typed
        // here through the explicit type argument.
        return ViewDataBinding.<LayoutCommentDetailBinding>inflateInternal(inflater, R.layout.layout_comment_detail, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout parameters until the caller adds it to a
        // ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutCommentDetailBinding>inflateInternal(inflater, R.layout.layout_comment_detail, null, false, component);
    }

    public static LayoutCommentDetailBinding bind(@NonNull View view) {
        // Uses the default component; view must be the root of a layout_comment_detail hierarchy
        // for the binding to match.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being inflated from layout_comment_detail, whose binding is an
        // instance of this class.
        return (LayoutCommentDetailBinding)bind(component, view, R.layout.layout_comment_detail);
    }
}
