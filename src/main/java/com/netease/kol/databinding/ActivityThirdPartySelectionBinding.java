/*
 * Declares a typed, non-null field for the views of the activity_third_party_selection layout,
 * plus static factories that produce the binding. Callers either inflate the layout through one of
 * the inflate overloads or wrap an already inflated view with bind. Both routes pass
 * R.layout.activity_third_party_selection to ViewDataBinding, and
 * ActivityThirdPartySelectionBindingImpl fills every field exactly once through the protected
 * constructor. The fields are final, so a holder may read them at any point after construction
 * without further setup.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

/**
 * Kept abstract so that code depends on these fields alone; instances come from the static inflate
 * and bind methods, not from new.
 */
public abstract class ActivityThirdPartySelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountNameTv;

  @NonNull
  public final TextView confirmBindTv;

  @NonNull
  public final ImageView mainPictureIv;

  @NonNull
  public final TextView meMediaPlatformTv;

  @NonNull
  public final View meMediaPlatformView;

  /**
   * Refers to the layout's root view: the Impl constructor passes bindings[0] here, which is the
   * slot mapBindings reserves for the root.
   */
  @NonNull
  public final ConstraintLayout meMediaRelationshipConstraintlayout;

  @NonNull
  public final Spinner platformSpinner;

  @NonNull
  public final ConstraintLayout thirdPartyAddPictureConstraintlayout;

  @NonNull
  public final ImageView thirdPartyAddPictureIv;

  @NonNull
  public final EditText thirdPartyAddressEt;

  @NonNull
  public final TextView thirdPartyAddressTv;

  @NonNull
  public final View thirdPartyAddressView;

  @NonNull
  public final ImageView thirdPartyBackIv;

  @NonNull
  public final Spinner thirdPartyFansSpinner;

  @NonNull
  public final TextView thirdPartyFansTv;

  @NonNull
  public final View thirdPartyFansView;

  @NonNull
  public final EditText thirdPartyNameEt;

  @NonNull
  public final TextView thirdPartyNameTv;

  @NonNull
  public final View thirdPartyNameView;

  @NonNull
  public final TextView thirdPartyPictureTv;

  @NonNull
  public final ImageView thirdPartyQuestion;

  @NonNull
  public final ConstraintLayout thirdPartyQuestionLayout;

  @NonNull
  public final ConstraintLayout thirdPartyToolbar;

  @NonNull
  public final View thirdPartyView;

  /**
   * Views arrive in the alphabetical order of the field names and are matched purely by position,
   * so a subclass must pass them in exactly this sequence. Swapping two arguments of the same
   * type, such as thirdPartyAddressEt and thirdPartyNameEt, would still compile but leave each
   * field pointing at the other widget.
   */
  protected ActivityThirdPartySelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountNameTv, TextView confirmBindTv,
      ImageView mainPictureIv, TextView meMediaPlatformTv, View meMediaPlatformView,
      ConstraintLayout meMediaRelationshipConstraintlayout, Spinner platformSpinner,
      ConstraintLayout thirdPartyAddPictureConstraintlayout, ImageView thirdPartyAddPictureIv,
      EditText thirdPartyAddressEt, TextView thirdPartyAddressTv, View thirdPartyAddressView,
      ImageView thirdPartyBackIv, Spinner thirdPartyFansSpinner, TextView thirdPartyFansTv,
      View thirdPartyFansView, EditText thirdPartyNameEt, TextView thirdPartyNameTv,
      View thirdPartyNameView, TextView thirdPartyPictureTv, ImageView thirdPartyQuestion,
      ConstraintLayout thirdPartyQuestionLayout, ConstraintLayout thirdPartyToolbar,
      View thirdPartyView) {
    // The Impl passes 0 for _localFieldCount, since this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNameTv = accountNameTv;
    this.confirmBindTv = confirmBindTv;
    this.mainPictureIv = mainPictureIv;
    this.meMediaPlatformTv = meMediaPlatformTv;
    this.meMediaPlatformView = meMediaPlatformView;
    this.meMediaRelationshipConstraintlayout = meMediaRelationshipConstraintlayout;
    this.platformSpinner = platformSpinner;
    this.thirdPartyAddPictureConstraintlayout = thirdPartyAddPictureConstraintlayout;
    this.thirdPartyAddPictureIv = thirdPartyAddPictureIv;
    this.thirdPartyAddressEt = thirdPartyAddressEt;
    this.thirdPartyAddressTv = thirdPartyAddressTv;
    this.thirdPartyAddressView = thirdPartyAddressView;
    this.thirdPartyBackIv = thirdPartyBackIv;
    this.thirdPartyFansSpinner = thirdPartyFansSpinner;
    this.thirdPartyFansTv = thirdPartyFansTv;
    this.thirdPartyFansView = thirdPartyFansView;
    this.thirdPartyNameEt = thirdPartyNameEt;
    this.thirdPartyNameTv = thirdPartyNameTv;
    this.thirdPartyNameView = thirdPartyNameView;
    this.thirdPartyPictureTv = thirdPartyPictureTv;
    this.thirdPartyQuestion = thirdPartyQuestion;
    this.thirdPartyQuestionLayout = thirdPartyQuestionLayout;
    this.thirdPartyToolbar = thirdPartyToolbar;
    this.thirdPartyView = thirdPartyView;
  }

  @NonNull
  public static ActivityThirdPartySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component registered as default with DataBindingUtil, then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdPartySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<ActivityThirdPartySelectionBinding>inflateInternal(inflater, R.layout.activity_third_party_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdPartySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view carries no layout parameters until it
    // is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdPartySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThirdPartySelectionBinding>inflateInternal(inflater, R.layout.activity_third_party_selection, null, false, component);
  }

  public static ActivityThirdPartySelectionBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_third_party_selection, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdPartySelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id selects
    // which binding to build for the view.
    return (ActivityThirdPartySelectionBinding)bind(component, view, R.layout.activity_third_party_selection);
  }
}
