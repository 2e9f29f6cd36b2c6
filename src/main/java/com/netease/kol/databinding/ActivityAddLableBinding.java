/*
 * Typed holder for the twelve views of the activity_add_lable layout, among them two
 * RecyclerViews, an EditText and the toolbar. The static inflate and bind methods pass the layout
 * id to the data binding library, which creates the concrete subclass. That subclass finds the
 * views and calls the protected constructor, which stores them in the public final fields that
 * callers use instead of id lookups.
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
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;

public abstract class ActivityAddLableBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addLableRecy;

  @NonNull
  public final TextView addLableTv;

  @NonNull
  public final View addLableView;

  @NonNull
  public final RecyclerView customizeLableAddRecy;

  @NonNull
  public final TextView customizeLableAddTv;

  @NonNull
  public final EditText customizeLableEt;

  @NonNull
  public final TextView customizeLableTv;

  @NonNull
  public final TextView lableChooseTv;

  @NonNull
  public final TextView lableSaveTv;

  @NonNull
  public final ImageView meMediaBackIv;

  @NonNull
  public final TextView meMediaBackTv;

  @NonNull
  public final ConstraintLayout userMeAddLableToolbar;

  /**
   * Arguments are stored in the order given, so the subclass must pass each view in exactly this
   * parameter order, or a field would point at the wrong view.
   */
  protected ActivityAddLableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addLableRecy, TextView addLableTv, View addLableView,
      RecyclerView customizeLableAddRecy, TextView customizeLableAddTv, EditText customizeLableEt,
      TextView customizeLableTv, TextView lableChooseTv, TextView lableSaveTv, ImageView meMediaBackIv,
      TextView meMediaBackTv, ConstraintLayout userMeAddLableToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLableRecy = addLableRecy;
    this.addLableTv = addLableTv;
    this.addLableView = addLableView;
    this.customizeLableAddRecy = customizeLableAddRecy;
    this.customizeLableAddTv = customizeLableAddTv;
    this.customizeLableEt = customizeLableEt;
    this.customizeLableTv = customizeLableTv;
    this.lableChooseTv = lableChooseTv;
    this.lableSaveTv = lableSaveTv;
    this.meMediaBackIv = meMediaBackIv;
    this.meMediaBackTv = meMediaBackTv;
    this.userMeAddLableToolbar = userMeAddLableToolbar;
  }

  /**
   * Delegates to the four-argument form with the library's default component.
   */
  @NonNull
  public static ActivityAddLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new layout is added to root as a child or only uses root
    // for its layout parameters.
    return ViewDataBinding.<ActivityAddLableBinding>inflateInternal(inflater, R.layout.activity_add_lable, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddLableBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent at all; the caller must add the returned root view to a
    // window or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddLableBinding>inflateInternal(inflater, R.layout.activity_add_lable, null, false, component);
  }

  public static ActivityAddLableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddLableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of activity_add_lable; the result of the base call is
    // cast to this type.
    return (ActivityAddLableBinding)bind(component, view, R.layout.activity_add_lable);
  }
}
