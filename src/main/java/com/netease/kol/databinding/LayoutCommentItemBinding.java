/*
 * Exposes thirteen views of the comment-item layout as final fields, and supplies static inflate
 * and bind helpers for them. Every helper passes R.layout.layout_comment_item to ViewDataBinding,
 * which builds the concrete binding for that layout and returns it typed as this class. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent.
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

public abstract class LayoutCommentItemBinding extends ViewDataBinding {
  /**
   * The only field typed as the de.hdodenhof CircleImageView, so the layout's iv_icon must be that
   * widget for the subclass cast to succeed.
   */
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
   * Fields are set once from the subclass's casts and stay final, so one binding is tied to one
   * inflated row.
   */
  protected LayoutCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivIcon, ImageView ivIconBg, ImageView ivImage, ImageView ivLevel,
      ImageView ivLike, LinearLayout llBottom, LinearLayout llLike, TextView tvComment,
      TextView tvDel, TextView tvLike, TextView tvName, TextView tvText, TextView tvTime) {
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
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding for the view just inflated, even when it was attached to root.
    return ViewDataBinding.<LayoutCommentItemBinding>inflateInternal(inflater, R.layout.layout_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommentItemBinding>inflateInternal(inflater, R.layout.layout_comment_item, null, false, component);
  }

  @NonNull
  public static LayoutCommentItemBinding bind(@NonNull View view) {
    // Reuses an already inflated item view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view coming from layout_comment_item, so the binder yields this layout's
    // binding type.
    return (LayoutCommentItemBinding)bind(component, view, R.layout.layout_comment_item);
  }
}
