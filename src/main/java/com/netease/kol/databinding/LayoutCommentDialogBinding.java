/*
 * Declares the typed view handles for the comment-dialog layout, plus the static entry points that
 * inflate or bind it. Each inflate or bind call hands R.layout.layout_comment_dialog to
 * ViewDataBinding, which builds the concrete binding for that layout and fills these final fields
 * through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent instead.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public abstract class LayoutCommentDialogBinding extends ViewDataBinding {
  /**
   * Holds whichever ConstraintLayout the subclass passes first; in LayoutCommentDialogBindingImpl
   * that is the view from slot 0.
   */
  @NonNull
  public final ConstraintLayout commentConstraintlayout;

  @NonNull
  public final ImageView commentExpressionIv;

  @NonNull
  public final ImageView commentPictureIv;

  @NonNull
  public final ImageView commentPictureIvFirst;

  @NonNull
  public final ImageView commentPictureIvSecond;

  @NonNull
  public final ImageView commentPictureIvThird;

  @NonNull
  public final TextView dialogCommentBt;

  @NonNull
  public final EditText dialogCommentEt;

  /**
   * A second ConstraintLayout, distinct from commentConstraintlayout;
   * LayoutCommentDialogBindingImpl fills it from the dialog_constraintlayout slot.
   */
  @NonNull
  public final ConstraintLayout dialogConstraintlayout;

  /**
   * Each field is assigned once here and never changed, so a binding stays tied to one inflated
   * view tree. Subclasses must supply the views in exactly this parameter order.
   */
  protected LayoutCommentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout commentConstraintlayout, ImageView commentExpressionIv,
      ImageView commentPictureIv, ImageView commentPictureIvFirst, ImageView commentPictureIvSecond,
      ImageView commentPictureIvThird, TextView dialogCommentBt, EditText dialogCommentEt,
      ConstraintLayout dialogConstraintlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentConstraintlayout = commentConstraintlayout;
    this.commentExpressionIv = commentExpressionIv;
    this.commentPictureIv = commentPictureIv;
    this.commentPictureIvFirst = commentPictureIvFirst;
    this.commentPictureIvSecond = commentPictureIvSecond;
    this.commentPictureIvThird = commentPictureIvThird;
    this.dialogCommentBt = dialogCommentBt;
    this.dialogCommentEt = dialogCommentEt;
    this.dialogConstraintlayout = dialogConstraintlayout;
  }

  @NonNull
  public static LayoutCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the component the app has registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Either way, the returned
    // binding's getRoot is the layout's own root, not root.
    return ViewDataBinding.<LayoutCommentDialogBinding>inflateInternal(inflater, R.layout.layout_comment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent and attach flag are fixed to null and false, so the caller must add getRoot to a
    // container itself.
    return ViewDataBinding.<LayoutCommentDialogBinding>inflateInternal(inflater, R.layout.layout_comment_dialog, null, false, component);
  }

  @NonNull
  public static LayoutCommentDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from layout_comment_dialog, so that the binder
    // returns this layout's binding type.
    return (LayoutCommentDialogBinding)bind(component, view, R.layout.layout_comment_dialog);
  }
}
