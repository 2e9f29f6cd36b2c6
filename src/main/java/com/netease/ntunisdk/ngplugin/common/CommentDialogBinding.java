/*
 * Abstract data binding for layout_input_dialog_holder. Static inflate and bind helpers create it
 * through ViewDataBinding, and a subclass passes the seventeen views in constructor order. The
 * helpers without a component argument use DataBindingUtil's default component. The deprecated
 * overloads take the component explicitly.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of layout_input_dialog_holder: the comment input with its emoji pager, and the
 * comment list header and actions. A subclass assigns them in constructor order.
 */
public abstract class CommentDialogBinding extends ViewDataBinding {
  /**
   * Fields typed as EditText, ImageView, TextView, ViewPager or CommentPageLoaderView keep their
   * widget type, so callers can use those APIs directly. The remaining fields are plain View,
   * which only allows View calls such as clicks and visibility.
   */
  @NonNull
  public final android.widget.EditText edtComment;

  @NonNull
  public final android.widget.ImageView imgPhoto;

  @NonNull
  public final android.view.View outsideArea;

  @NonNull
  public final android.view.View editCancel;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpEmoji;

  @NonNull
  public final android.view.View edtTriggerView;

  @NonNull
  public final android.view.View pagerTriggerView;

  @NonNull
  public final android.widget.ImageView editSend;

  @NonNull
  public final android.view.View deleteImage;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final com.netease.kol.view.comment.CommentPageLoaderView commentPageLoaderView;

  @NonNull
  public final android.view.View closeButton;

  @NonNull
  public final android.view.View submitButton;

  @NonNull
  public final android.view.View emojiButton;

  @NonNull
  public final android.widget.ImageView ivExpression;

  @NonNull
  public final android.view.View moreButton;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. CommentDialogBindingImpl2 passes 0.
   */
  protected CommentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edtComment, android.widget.ImageView imgPhoto, android.view.View outsideArea, android.view.View editCancel, androidx.viewpager.widget.ViewPager vpEmoji, android.view.View edtTriggerView, android.view.View pagerTriggerView, android.widget.ImageView editSend, android.view.View deleteImage, android.widget.TextView titleText, android.widget.TextView countText, com.netease.kol.view.comment.CommentPageLoaderView commentPageLoaderView, android.view.View closeButton, android.view.View submitButton, android.view.View emojiButton, android.widget.ImageView ivExpression, android.view.View moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtComment = edtComment;
    this.imgPhoto = imgPhoto;
    this.outsideArea = outsideArea;
    this.editCancel = editCancel;
    this.vpEmoji = vpEmoji;
    this.edtTriggerView = edtTriggerView;
    this.pagerTriggerView = pagerTriggerView;
    this.editSend = editSend;
    this.deleteImage = deleteImage;
    this.titleText = titleText;
    this.countText = countText;
    this.commentPageLoaderView = commentPageLoaderView;
    this.closeButton = closeButton;
    this.submitButton = submitButton;
    this.emojiButton = emojiButton;
    this.ivExpression = ivExpression;
    this.moreButton = moreButton;
  }

  @NonNull
  public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_input_dialog_holder. attachToRoot decides whether the new view is added to
    // root or only uses it to resolve layout params.
    return ViewDataBinding.<CommentDialogBinding>inflateInternal(inflater, R.layout.layout_input_dialog_holder, root, attachToRoot, component);
  }

  @NonNull
  public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's root view are not applied.
    return ViewDataBinding.<CommentDialogBinding>inflateInternal(inflater, R.layout.layout_input_dialog_holder, null, false, component);
  }

  @NonNull
  public static CommentDialogBinding bind(@NonNull View view) {
    // For a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_input_dialog_holder for the cast to this type to
    // succeed.
    return (CommentDialogBinding)bind(component, view, R.layout.layout_input_dialog_holder);
  }
}
