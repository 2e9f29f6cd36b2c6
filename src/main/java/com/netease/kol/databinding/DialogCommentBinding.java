/*
 * Abstract data-binding base for the dialog_comment layout. It holds fifteen final view references
 * and five bindable variables (three Boolean image flags, a pager flag and a title). The setters
 * are abstract and left to a concrete subclass that applies the values to the views. The static
 * inflate and bind methods route through ViewDataBinding with the default binding component and
 * return the instance the data binding runtime creates.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.netease.kol.R;

public abstract class DialogCommentBinding extends ViewDataBinding {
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
  public final ImageView deletePictureIv;

  @NonNull
  public final TextView dialogCommentBt;

  @NonNull
  public final EditText dialogCommentEt;

  @NonNull
  public final ConstraintLayout dialogConstraintlayout;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final ViewPager gifPager;

  @NonNull
  public final TabLayout gifTab;

  @NonNull
  public final ImageView ivDel1;

  @NonNull
  public final TextView lookUpPictureTv;

  @Bindable
  protected Boolean mImg1;

  @Bindable
  protected Boolean mImg2;

  @Bindable
  protected Boolean mImg3;

  @Bindable
  protected Boolean mShowPager;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass tracks; the view
   * arguments are assigned once and never change afterwards.
   */
  protected DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout commentConstraintlayout, ImageView commentExpressionIv,
      ImageView commentPictureIv, ImageView commentPictureIvFirst,
      ImageView commentPictureIvSecond, ImageView commentPictureIvThird,
      ImageView deletePictureIv, TextView dialogCommentBt, EditText dialogCommentEt,
      ConstraintLayout dialogConstraintlayout, FrameLayout fl1, ViewPager gifPager,
      TabLayout gifTab, ImageView ivDel1, TextView lookUpPictureTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentConstraintlayout = commentConstraintlayout;
    this.commentExpressionIv = commentExpressionIv;
    this.commentPictureIv = commentPictureIv;
    this.commentPictureIvFirst = commentPictureIvFirst;
    this.commentPictureIvSecond = commentPictureIvSecond;
    this.commentPictureIvThird = commentPictureIvThird;
    this.deletePictureIv = deletePictureIv;
    this.dialogCommentBt = dialogCommentBt;
    this.dialogCommentEt = dialogCommentEt;
    this.dialogConstraintlayout = dialogConstraintlayout;
    this.fl1 = fl1;
    this.gifPager = gifPager;
    this.gifTab = gifTab;
    this.ivDel1 = ivDel1;
    this.lookUpPictureTv = lookUpPictureTv;
  }

  /**
   * Abstract, so the effect on the views depends on the implementing subclass; getImg1 only
   * returns the field mImg1.
   */
  public abstract void setImg1(@Nullable Boolean img1);

  @Nullable
  public Boolean getImg1() {
    return mImg1;
  }

  public abstract void setImg2(@Nullable Boolean img2);

  @Nullable
  public Boolean getImg2() {
    return mImg2;
  }

  public abstract void setImg3(@Nullable Boolean img3);

  @Nullable
  public Boolean getImg3() {
    return mImg3;
  }

  public abstract void setShowPager(@Nullable Boolean showPager);

  @Nullable
  public Boolean getShowPager() {
    return mShowPager;
  }

  /**
   * The same split applies to setTitle; title is the only variable that is not a Boolean.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), the component set globally for the
    // app, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_comment and returns the matching binding; the
    // generic parameter only fixes the static return type.
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the view is returned detached and its root layout
    // params are not resolved against any container.
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, null, false, component);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) resolves the binding for an already inflated view of this
    // layout; the cast assumes the view came from dialog_comment.
    return (DialogCommentBinding)bind(component, view, R.layout.dialog_comment);
  }
}
