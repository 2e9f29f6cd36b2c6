/*
 * View binding with a ConstraintLayout root and twelve views: a container, back and close-push
 * images, comment and like rows, the push hint, a list, all-read and open-push texts, and three
 * MsgCountView counters for comments, likes and system messages. The public constructor stores
 * each argument unchanged, and getRoot returns the root with its ConstraintLayout type.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class ActivityMsgCenterHomeBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.FrameLayout flContainer;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivClosePush;

  /**
   * Declared as FrameLayout, as is llLike, even though the names start with ll.
   */
  @NonNull
  public final android.widget.FrameLayout llComment;

  @NonNull
  public final android.widget.FrameLayout llLike;

  @NonNull
  public final android.widget.LinearLayout llPushHint;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvAllRead;

  /**
   * The three counters share the MsgCountView type, one each for comments, likes and system
   * messages.
   */
  @NonNull
  public final com.netease.kol.view.MsgCountView commentCount;

  @NonNull
  public final com.netease.kol.view.MsgCountView likeCount;

  @NonNull
  public final android.widget.TextView tvOpenPush;

  @NonNull
  public final com.netease.kol.view.MsgCountView systemCount;

  public ActivityMsgCenterHomeBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.FrameLayout flContainer, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.ImageView ivClosePush, @NonNull android.widget.FrameLayout llComment, @NonNull android.widget.FrameLayout llLike, @NonNull android.widget.LinearLayout llPushHint, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.TextView tvAllRead, @NonNull com.netease.kol.view.MsgCountView commentCount, @NonNull com.netease.kol.view.MsgCountView likeCount, @NonNull android.widget.TextView tvOpenPush, @NonNull com.netease.kol.view.MsgCountView systemCount) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivClosePush = ivClosePush;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llPushHint = llPushHint;
    this.recyclerView = recyclerView;
    this.tvAllRead = tvAllRead;
    this.commentCount = commentCount;
    this.likeCount = likeCount;
    this.tvOpenPush = tvOpenPush;
    this.systemCount = systemCount;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

}
