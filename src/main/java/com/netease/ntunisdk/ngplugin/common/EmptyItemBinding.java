/*
 * Inflates or wraps a list row and looks up fourteen required children by resource ID under its
 * root, failing fast if any is absent. inflate produces a detached view and passes it to bind.
 * bind checks each ID in a fixed order and calls the private constructor only when every one is
 * found; the constructor stores them in public final fields. Because the constructor is private,
 * bind is the single path that builds an instance.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for the empty_item layout. */
public final class EmptyItemBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View highlightView;

  @NonNull
  public final android.widget.ImageView levelIcon;

  @NonNull
  public final android.view.View praiseAnimation;

  @NonNull
  public final android.widget.TextView praiseCountText;

  @NonNull
  public final android.view.View likeClickView;

  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.view.View avatarFrameView;

  @NonNull
  public final android.widget.TextView nicknameText;

  @NonNull
  public final android.widget.TextView commentCountText;

  @NonNull
  public final android.widget.TextView timeText;

  @NonNull
  public final android.view.View deleteView;

  @NonNull
  public final android.view.View photoView;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.view.View expandView;

  private EmptyItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View highlightView, @NonNull android.widget.ImageView levelIcon, @NonNull android.view.View praiseAnimation, @NonNull android.widget.TextView praiseCountText, @NonNull android.view.View likeClickView, @NonNull android.widget.ImageView avatarImage, @NonNull android.view.View avatarFrameView, @NonNull android.widget.TextView nicknameText, @NonNull android.widget.TextView commentCountText, @NonNull android.widget.TextView timeText, @NonNull android.view.View deleteView, @NonNull android.view.View photoView, @NonNull android.widget.TextView contentText, @NonNull android.view.View expandView) {
    this.rootView = rootView;
    this.highlightView = highlightView;
    this.levelIcon = levelIcon;
    this.praiseAnimation = praiseAnimation;
    this.praiseCountText = praiseCountText;
    this.likeClickView = likeClickView;
    this.avatarImage = avatarImage;
    this.avatarFrameView = avatarFrameView;
    this.nicknameText = nicknameText;
    this.commentCountText = commentCountText;
    this.timeText = timeText;
    this.deleteView = deleteView;
    this.photoView = photoView;
    this.contentText = contentText;
    this.expandView = expandView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // attachToParent is false, so parent only supplies layout params and the row is not added to
    // it; the caller attaches it. A null parent is allowed, but the root then gets no
    // parent-derived layout params.
    return bind(inflater.inflate(R.layout.empty_item, parent, false));
  }

  @NonNull
  public static EmptyItemBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, named in the exception when it is missing.
    int id;
    // Every failed lookup breaks out of this labelled block with id still set to the ID just
    // tried, which skips the return and reaches the throw below.
    missingId: {
      id = R.id.highlight_view;
      android.view.View highlightView = ViewBindings.findChildViewById(rootView, id);
      if (highlightView == null) {
        break missingId;
      }

      id = R.id.level_icon;
      // The found view is cast to ImageView on assignment, so a view with this ID but a different
      // type throws ClassCastException instead of the missing-view error.
      android.widget.ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.praise_animation;
      android.view.View praiseAnimation = ViewBindings.findChildViewById(rootView, id);
      if (praiseAnimation == null) {
        break missingId;
      }

      id = R.id.praise_count_text;
      android.widget.TextView praiseCountText = ViewBindings.findChildViewById(rootView, id);
      if (praiseCountText == null) {
        break missingId;
      }

      id = R.id.like_click_view;
      android.view.View likeClickView = ViewBindings.findChildViewById(rootView, id);
      if (likeClickView == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      android.widget.ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatar_frame_view;
      android.view.View avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      android.widget.TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.comment_count_text;
      android.widget.TextView commentCountText = ViewBindings.findChildViewById(rootView, id);
      if (commentCountText == null) {
        break missingId;
      }

      id = R.id.time_text;
      android.widget.TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.delete_view;
      android.view.View deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.photo_view;
      android.view.View photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.content_text;
      android.widget.TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.expand_view;
      android.view.View expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new EmptyItemBinding((android.widget.LinearLayout) rootView, highlightView, levelIcon, praiseAnimation, praiseCountText, likeClickView, avatarImage, avatarFrameView, nicknameText, commentCountText, timeText, deleteView, photoView, contentText, expandView);
    }
    // Example: if level_icon is absent, the first lookup succeeds and the second breaks out with
    // id set to R.id.level_icon, so the message ends with the full name in package:id/level_icon
    // form. Later IDs are not checked, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
