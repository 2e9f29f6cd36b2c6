/*
 * Exposes the views of the comment-reply layout as thirteen final fields with the same names and
 * types as LayoutCommentItemBinding. The two classes share no type, so code written against one
 * cannot accept the other. Static inflate and bind helpers pass R.layout.layout_comment_reply_item
 * to ViewDataBinding, which builds the concrete binding for that layout and returns it typed as
 * this class.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutCommentReplyItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivIconBg;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * Each view argument is stored in the field of the same name.
   */
  protected LayoutCommentReplyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivIcon, ImageView ivIconBg, ImageView ivImage,
      ImageView ivLevel, ImageView ivLike, LinearLayout llBottom, LinearLayout llLike,
      TextView tvComment, TextView tvDel, TextView tvLike, TextView tvName, TextView tvText,
      TextView tvTime) {
    // Must run before the assignments, because Java requires the superclass constructor call
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivIconBg = ivIconBg;
    this.ivImage = ivImage;
    this.ivLevel = ivLevel;
    this.ivLike = ivLike;
    this.llBottom = llBottom;
    this.llLike = llLike;
    this.tvComment = tvComment;
    this.tvDel = tvDel;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's getRoot is the reply layout's root even when it was attached to root.
    return ViewDataBinding.<LayoutCommentReplyItemBinding>inflateInternal(inflater, R.layout.layout_comment_reply_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent and attach flag are fixed to null and false, so the caller must add getRoot to a
    // container itself.
    return ViewDataBinding.<LayoutCommentReplyItemBinding>inflateInternal(inflater, R.layout.layout_comment_reply_item, null, false, component);
  }

  @NonNull
  public static LayoutCommentReplyItemBinding bind(@NonNull View view) {
    // Reuses an already inflated reply view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommentReplyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view coming from layout_comment_reply_item, so that the binder yields
    // this layout's binding type.
    return (LayoutCommentReplyItemBinding)bind(component, view, R.layout.layout_comment_reply_item);
  }
}
