/*
 * Holds the editor screen's root LinearLayout and seventeen child views passed to the public
 * constructor, none of which it finds itself. Callers read the public final fields directly; the
 * root stays private and getRoot returns it typed as LinearLayout rather than View.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class EditorBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * The older androidx.viewpager ViewPager, not ViewPager2, so it takes a PagerAdapter.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager emojiPager;

  @NonNull
  public final com.netease.kolcommunity.widget.CommunityRichEditText etContent;

  @NonNull
  public final android.widget.EditText etTitle;

  @NonNull
  public final android.widget.ImageView ivEmoji;

  @NonNull
  public final android.widget.ImageView ivPhoto;

  @NonNull
  public final android.widget.ImageView ivReturn;

  @NonNull
  public final android.widget.ImageView ivTopic;

  @NonNull
  public final android.widget.ImageView ivVote;

  @NonNull
  public final android.widget.LinearLayout llTitle;

  /**
   * One of three RecyclerViews here; each shows nothing until it has both an adapter and a layout
   * manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPhotos;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecTopic;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSelectedWidget;

  @NonNull
  public final android.widget.TextView tvContentCount;

  @NonNull
  public final android.widget.TextView tvPublish;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTitleCount;

  /**
   * Declared as a plain View, so anything beyond View members needs a cast.
   */
  @NonNull
  public final android.view.View viewEmpty;

  public EditorBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.viewpager.widget.ViewPager emojiPager, @NonNull com.netease.kolcommunity.widget.CommunityRichEditText etContent, @NonNull android.widget.EditText etTitle, @NonNull android.widget.ImageView ivEmoji, @NonNull android.widget.ImageView ivPhoto, @NonNull android.widget.ImageView ivReturn, @NonNull android.widget.ImageView ivTopic, @NonNull android.widget.ImageView ivVote, @NonNull android.widget.LinearLayout llTitle, @NonNull androidx.recyclerview.widget.RecyclerView rvPhotos, @NonNull androidx.recyclerview.widget.RecyclerView rvRecTopic, @NonNull androidx.recyclerview.widget.RecyclerView rvSelectedWidget, @NonNull android.widget.TextView tvContentCount, @NonNull android.widget.TextView tvPublish, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvTitleCount, @NonNull android.view.View viewEmpty) {
    this.rootView = rootView;
    this.emojiPager = emojiPager;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivEmoji = ivEmoji;
    this.ivPhoto = ivPhoto;
    this.ivReturn = ivReturn;
    this.ivTopic = ivTopic;
    this.ivVote = ivVote;
    this.llTitle = llTitle;
    this.rvPhotos = rvPhotos;
    this.rvRecTopic = rvRecTopic;
    this.rvSelectedWidget = rvSelectedWidget;
    this.tvContentCount = tvContentCount;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
    this.tvTitleCount = tvTitleCount;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

}
