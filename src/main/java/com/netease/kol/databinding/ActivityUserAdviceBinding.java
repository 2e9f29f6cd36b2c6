/*
 * Exposes the 21 views of the activity_user_advice layout as public final fields and offers the
 * static entry points that create the binding. inflate builds the view tree from the layout, while
 * bind wraps a tree already inflated from it. Both give the layout id to ViewDataBinding, and
 * ActivityUserAdviceBindingImpl assigns every field once through the protected constructor. Three
 * of the fields use UserAdviceRoundRectImageView from the app's util package instead of a platform
 * view class.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;
import com.netease.kol.util.UserAdviceRoundRectImageView;

/**
 * Callers obtain instances through inflate or bind; the class is abstract and its constructor
 * protected.
 */
public abstract class ActivityUserAdviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adviceAddPicture2;

  @NonNull
  public final ImageView adviceAddPicture3;

  @NonNull
  public final ConstraintLayout adviceAddPictureConstraintlayout;

  @NonNull
  public final ConstraintLayout adviceAddPictureConstraintlayout2;

  @NonNull
  public final ConstraintLayout adviceAddPictureConstraintlayout3;

  @NonNull
  public final ImageView adviceAddPictureDeleteIv;

  @NonNull
  public final ImageView adviceAddPictureDeleteIv2;

  @NonNull
  public final ImageView adviceAddPictureDeleteIv3;

  @NonNull
  public final ImageView adviceAddPictureIv;

  /**
   * Declared as UserAdviceRoundRectImageView, so the layout's view with this id must be of that
   * class, or the cast in ActivityUserAdviceBindingImpl fails. The same holds for
   * adviceAddPictureIv2 and adviceAddPictureIv3.
   */
  @NonNull
  public final UserAdviceRoundRectImageView adviceAddPictureIv1;

  @NonNull
  public final UserAdviceRoundRectImageView adviceAddPictureIv2;

  @NonNull
  public final UserAdviceRoundRectImageView adviceAddPictureIv3;

  @NonNull
  public final ImageView adviceBackIv;

  @NonNull
  public final TextView adviceCommitTv;

  @NonNull
  public final ConstraintLayout adviceContentConstraintlayout;

  @NonNull
  public final TextView adviceContentTv;

  @NonNull
  public final TextView adviceContentWordTv;

  @NonNull
  public final EditText adviceInputEt;

  @NonNull
  public final ScrollView adviceScrollview;

  /**
   * Receives bindings[0] from the Impl constructor, which is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout commitConstraintlayout;

  /**
   * This is the AndroidX appcompat Toolbar, not android.widget.Toolbar, and the view in the layout
   * has to match it.
   */
  @NonNull
  public final Toolbar userAdviceToolbar;

  /**
   * Arguments follow the alphabetical order of the field names and are matched only by position.
   * There are many ImageView and ConstraintLayout parameters, so a swap compiles silently and just
   * binds the wrong view.
   */
  protected ActivityUserAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adviceAddPicture2, ImageView adviceAddPicture3,
      ConstraintLayout adviceAddPictureConstraintlayout,
      ConstraintLayout adviceAddPictureConstraintlayout2,
      ConstraintLayout adviceAddPictureConstraintlayout3, ImageView adviceAddPictureDeleteIv,
      ImageView adviceAddPictureDeleteIv2, ImageView adviceAddPictureDeleteIv3,
      ImageView adviceAddPictureIv, UserAdviceRoundRectImageView adviceAddPictureIv1,
      UserAdviceRoundRectImageView adviceAddPictureIv2,
      UserAdviceRoundRectImageView adviceAddPictureIv3, ImageView adviceBackIv,
      TextView adviceCommitTv, ConstraintLayout adviceContentConstraintlayout,
      TextView adviceContentTv, TextView adviceContentWordTv, EditText adviceInputEt,
      ScrollView adviceScrollview, ConstraintLayout commitConstraintlayout,
      Toolbar userAdviceToolbar) {
    // _localFieldCount is 0 from the Impl, as no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceAddPicture2 = adviceAddPicture2;
    this.adviceAddPicture3 = adviceAddPicture3;
    this.adviceAddPictureConstraintlayout = adviceAddPictureConstraintlayout;
    this.adviceAddPictureConstraintlayout2 = adviceAddPictureConstraintlayout2;
    this.adviceAddPictureConstraintlayout3 = adviceAddPictureConstraintlayout3;
    this.adviceAddPictureDeleteIv = adviceAddPictureDeleteIv;
    this.adviceAddPictureDeleteIv2 = adviceAddPictureDeleteIv2;
    this.adviceAddPictureDeleteIv3 = adviceAddPictureDeleteIv3;
    this.adviceAddPictureIv = adviceAddPictureIv;
    this.adviceAddPictureIv1 = adviceAddPictureIv1;
    this.adviceAddPictureIv2 = adviceAddPictureIv2;
    this.adviceAddPictureIv3 = adviceAddPictureIv3;
    this.adviceBackIv = adviceBackIv;
    this.adviceCommitTv = adviceCommitTv;
    this.adviceContentConstraintlayout = adviceContentConstraintlayout;
    this.adviceContentTv = adviceContentTv;
    this.adviceContentWordTv = adviceContentWordTv;
    this.adviceInputEt = adviceInputEt;
    this.adviceScrollview = adviceScrollview;
    this.commitConstraintlayout = commitConstraintlayout;
    this.userAdviceToolbar = userAdviceToolbar;
  }

  @NonNull
  public static ActivityUserAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root, if not null,
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityUserAdviceBinding>inflateInternal(inflater, R.layout.activity_user_advice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result has no layout parameters until it is placed in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserAdviceBinding>inflateInternal(inflater, R.layout.activity_user_advice, null, false, component);
  }

  public static ActivityUserAdviceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_user_advice, bound with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAdviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-typed result of ViewDataBinding.bind; the layout id decides which binding is
    // built.
    return (ActivityUserAdviceBinding)bind(component, view, R.layout.activity_user_advice);
  }
}
