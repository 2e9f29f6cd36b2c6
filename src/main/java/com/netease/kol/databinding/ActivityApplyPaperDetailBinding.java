/*
 * Holds typed references to the views of the activity_apply_paper_detail layout, whose root is a
 * LinearLayout, so callers never have to look views up themselves. Each inflate overload builds
 * the view tree from the layout and passes its root to bind. bind finds each of the 22 required
 * views by id and only then calls the private constructor, so every field of a finished binding is
 * non-null. If any id is absent, bind throws NullPointerException naming that id instead of
 * returning a partial binding. All fields are final, so one binding always refers to one inflated
 * tree.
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
import com.kproduce.roundcorners.RoundImageView;
import com.netease.kol.R;

public final class ActivityApplyPaperDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Typed as a plain View, so callers get only View methods from it and must cast for anything
   * more specific.
   */
  @NonNull
  public final View detailPageImage;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivPrizeUnit;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llBottomAction;

  @NonNull
  public final ImageView returnIv;

  @NonNull
  public final RecyclerView rvClaimItems;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final Toolbar taskIntroductionToolbar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFlowHint;

  @NonNull
  public final TextView tvPeopleStatus;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final WebView wbDescript;

  /**
   * Private so that only bind can create a binding, and bind calls it only once every lookup has
   * returned a view.
   */
  private ActivityApplyPaperDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull View detailPageImage, @NonNull FrameLayout fl, @NonNull RoundImageView ivIcon,
      @NonNull ImageView ivPrizeUnit, @NonNull View lineView,
      @NonNull LinearLayout llBottomAction, @NonNull ImageView returnIv,
      @NonNull RecyclerView rvClaimItems, @NonNull RecyclerView rvProgress,
      @NonNull Toolbar taskIntroductionToolbar, @NonNull TextView tvAction,
      @NonNull TextView tvAuthorName, @NonNull TextView tvEndDate, @NonNull TextView tvFlowHint,
      @NonNull TextView tvPeopleStatus, @NonNull TextView tvPrize, @NonNull TextView tvPublishDate,
      @NonNull TextView tvTaskName, @NonNull TextView tvUnit, @NonNull WebView wbDescript) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.detailPageImage = detailPageImage;
    this.fl = fl;
    this.ivIcon = ivIcon;
    this.ivPrizeUnit = ivPrizeUnit;
    this.lineView = lineView;
    this.llBottomAction = llBottomAction;
    this.returnIv = returnIv;
    this.rvClaimItems = rvClaimItems;
    this.rvProgress = rvProgress;
    this.taskIntroductionToolbar = taskIntroductionToolbar;
    this.tvAction = tvAction;
    this.tvAuthorName = tvAuthorName;
    this.tvEndDate = tvEndDate;
    this.tvFlowHint = tvFlowHint;
    this.tvPeopleStatus = tvPeopleStatus;
    this.tvPrize = tvPrize;
    this.tvPublishDate = tvPublishDate;
    this.tvTaskName = tvTaskName;
    this.tvUnit = tvUnit;
    this.wbDescript = wbDescript;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyPaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent from which to build layout params for
    // the root; any layout_* attributes on the root element are therefore not applied until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyPaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root itself, so the value handed to
    // bind is the layout's own root rather than the parent; with attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_apply_paper_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyPaperDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below with id still holding
    // the id that was not found; lookups run in a fixed order, so when several views are missing,
    // only the first one is reported.
    missingId: {
      id = R.id.appbar;
      // findViewById searches rootView and all its descendants, so a view nested anywhere in the
      // layout is found.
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

      id = R.id.iv_icon;
      RoundImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_prize_unit;
      ImageView ivPrizeUnit = rootView.findViewById(id);
      if (ivPrizeUnit == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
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

      id = R.id.rv_progress;
      RecyclerView rvProgress = rootView.findViewById(id);
      if (rvProgress == null) {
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

      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_flow_hint;
      TextView tvFlowHint = rootView.findViewById(id);
      if (tvFlowHint == null) {
        break missingId;
      }

      id = R.id.tv_people_status;
      TextView tvPeopleStatus = rootView.findViewById(id);
      if (tvPeopleStatus == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = rootView.findViewById(id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_publish_date;
      TextView tvPublishDate = rootView.findViewById(id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.wb_descript;
      WebView wbDescript = rootView.findViewById(id);
      if (wbDescript == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null views; the arguments must follow the
      // constructor's parameter order, because several share a type, for example the nine
      // TextViews, and a swap would still compile.
      return new ActivityApplyPaperDetailBinding((LinearLayout) rootView, appbar,
          collapsingToolbar, detailPageImage, fl, ivIcon, ivPrizeUnit, lineView, llBottomAction,
          returnIv, rvClaimItems, rvProgress, taskIntroductionToolbar, tvAction, tvAuthorName,
          tvEndDate, tvFlowHint, tvPeopleStatus, tvPrize, tvPublishDate, tvTaskName, tvUnit,
          wbDescript);
    }
    // getResourceName turns the numeric id into a readable "package:type/entry" name; for example,
    // if tv_unit is missing, the message ends with "id/tv_unit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
