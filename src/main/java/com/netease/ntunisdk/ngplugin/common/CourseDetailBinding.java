/*
 * Holds the views of a course page under a ConstraintLayout root. These include a video player
 * with a cover layout and play image, a scroll view, a blur view, a catalogue list, a comment area
 * with its loader, and 23 text views for title, author, score, duration and counts. Every view is
 * handed in by the caller; the class does no lookup or null check, so each field is exactly the
 * constructor argument.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class CourseDetailBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.FrameLayout flCommentEntry;

  @NonNull
  public final android.widget.FrameLayout flCommentArea;

  @NonNull
  public final android.widget.ImageView ivPublishIcon;

  @NonNull
  public final android.widget.LinearLayout llPlayCover;

  /**
   * NestedScrollView takes part in nested scrolling with children that support it, such as
   * RecyclerView.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * RealtimeBlurView draws a live blurred copy of what lies behind it, so it redraws as the
   * content under it changes.
   */
  @NonNull
  public final com.github.mmin18.widget.RealtimeBlurView blurView;

  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final com.netease.kol.view.comment.CommentPageLoaderView commentLoader;

  /**
   * A RecyclerView shows no rows until an adapter and a layout manager have been set on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCatalogue;

  @NonNull
  public final android.widget.TextView tvCommentTitle;

  @NonNull
  public final android.widget.TextView tvAuthorName;

  @NonNull
  public final android.widget.TextView tvCollect;

  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.TextView tvCommentCount;

  @NonNull
  public final android.widget.TextView tvCourseDesc;

  @NonNull
  public final android.widget.TextView tvScoreEmoji;

  @NonNull
  public final android.widget.TextView tvScoreLevel;

  @NonNull
  public final android.widget.TextView tvCatalogueTitle;

  @NonNull
  public final android.widget.TextView tvCourseNum;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvEvaluateItem;

  @NonNull
  public final android.widget.TextView tvShare;

  @NonNull
  public final android.widget.TextView tvDetailFirst;

  @NonNull
  public final android.widget.TextView tvDetailSecond;

  @NonNull
  public final android.widget.TextView tvDetailThird;

  @NonNull
  public final android.widget.TextView tvNoComment;

  @NonNull
  public final android.widget.TextView tvCreateTime;

  @NonNull
  public final android.widget.TextView tvMore;

  @NonNull
  public final android.widget.TextView tvCatalogueMore;

  @NonNull
  public final android.widget.TextView tvBriefIntroduction;

  /**
   * Value and unit are separate text views, so each is set on its own.
   */
  @NonNull
  public final android.widget.TextView tvDurationValue;

  @NonNull
  public final android.widget.TextView tvDurationUnit;

  @NonNull
  public final com.netease.kol.view.video.CustomPlayer videoPlayer;

  /**
   * Takes 34 arguments in field order, 23 of them TextViews. Swapping two of those compiles and
   * only shows up as text in the wrong place.
   */
  public CourseDetailBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.FrameLayout flCommentEntry, @NonNull android.widget.FrameLayout flCommentArea, @NonNull android.widget.ImageView ivPublishIcon, @NonNull android.widget.LinearLayout llPlayCover, @NonNull androidx.core.widget.NestedScrollView scrollView, @NonNull com.github.mmin18.widget.RealtimeBlurView blurView, @NonNull android.widget.ImageView ivPlay, @NonNull com.netease.kol.view.comment.CommentPageLoaderView commentLoader, @NonNull androidx.recyclerview.widget.RecyclerView rvCatalogue, @NonNull android.widget.TextView tvCommentTitle, @NonNull android.widget.TextView tvAuthorName, @NonNull android.widget.TextView tvCollect, @NonNull android.widget.TextView tvComment, @NonNull android.widget.TextView tvCommentCount, @NonNull android.widget.TextView tvCourseDesc, @NonNull android.widget.TextView tvScoreEmoji, @NonNull android.widget.TextView tvScoreLevel, @NonNull android.widget.TextView tvCatalogueTitle, @NonNull android.widget.TextView tvCourseNum, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvEvaluateItem, @NonNull android.widget.TextView tvShare, @NonNull android.widget.TextView tvDetailFirst, @NonNull android.widget.TextView tvDetailSecond, @NonNull android.widget.TextView tvDetailThird, @NonNull android.widget.TextView tvNoComment, @NonNull android.widget.TextView tvCreateTime, @NonNull android.widget.TextView tvMore, @NonNull android.widget.TextView tvCatalogueMore, @NonNull android.widget.TextView tvBriefIntroduction, @NonNull android.widget.TextView tvDurationValue, @NonNull android.widget.TextView tvDurationUnit, @NonNull com.netease.kol.view.video.CustomPlayer videoPlayer) {
    this.rootView = rootView;
    this.flCommentEntry = flCommentEntry;
    this.flCommentArea = flCommentArea;
    this.ivPublishIcon = ivPublishIcon;
    this.llPlayCover = llPlayCover;
    this.scrollView = scrollView;
    this.blurView = blurView;
    this.ivPlay = ivPlay;
    this.commentLoader = commentLoader;
    this.rvCatalogue = rvCatalogue;
    this.tvCommentTitle = tvCommentTitle;
    this.tvAuthorName = tvAuthorName;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvCourseDesc = tvCourseDesc;
    this.tvScoreEmoji = tvScoreEmoji;
    this.tvScoreLevel = tvScoreLevel;
    this.tvCatalogueTitle = tvCatalogueTitle;
    this.tvCourseNum = tvCourseNum;
    this.tvTitle = tvTitle;
    this.tvEvaluateItem = tvEvaluateItem;
    this.tvShare = tvShare;
    this.tvDetailFirst = tvDetailFirst;
    this.tvDetailSecond = tvDetailSecond;
    this.tvDetailThird = tvDetailThird;
    this.tvNoComment = tvNoComment;
    this.tvCreateTime = tvCreateTime;
    this.tvMore = tvMore;
    this.tvCatalogueMore = tvCatalogueMore;
    this.tvBriefIntroduction = tvBriefIntroduction;
    this.tvDurationValue = tvDurationValue;
    this.tvDurationUnit = tvDurationUnit;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Returns the ConstraintLayout root, the view to attach when showing this layout.
   */
  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

}
