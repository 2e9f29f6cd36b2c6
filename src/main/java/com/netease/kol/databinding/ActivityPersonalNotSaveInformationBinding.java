/*
 * Typed handle for the activity_personal_not_save_information layout, exposing 35 of its views:
 * EditTexts, TextViews, ImageViews, a Spinner, two ConstraintLayouts and several plain Views. It
 * only holds final view references and the static factories. Nothing is bound to these views, so
 * callers read and write the widgets directly. The factories without a component argument take
 * DataBindingUtil's default component and delegate to deprecated overloads that call
 * ViewDataBinding with R.layout.activity_personal_not_save_information.
 * ActivityPersonalNotSaveInformationBindingImpl locates the views and supplies them to the
 * constructor.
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

public abstract class ActivityPersonalNotSaveInformationBinding extends ViewDataBinding {
  /**
   * Fields are listed alphabetically, not in the order the views appear in the layout.
   */
  @NonNull
  public final TextView emailTipsTv;

  @NonNull
  public final View emailView;

  @NonNull
  public final TextView getCheckCodeTv;

  @NonNull
  public final TextView idCardTipsTv;

  @NonNull
  public final ImageView informationBackIv;

  @NonNull
  public final TextView informationSaveTv;

  @NonNull
  public final TextView informationTipsTv;

  @NonNull
  public final TextView nameTipsTv;

  @NonNull
  public final View nameView;

  /**
   * The layout's root view: the subclass fills this field from slot 0 and clears its tag.
   */
  @NonNull
  public final ConstraintLayout personalBaseInformationConstraintlayout;

  @NonNull
  public final EditText personalEmailEt;

  @NonNull
  public final TextView personalEmailTv;

  @NonNull
  public final EditText personalIdCardEt;

  @NonNull
  public final ImageView personalIdCardNegativeIv;

  @NonNull
  public final ImageView personalIdCardPositiveIv;

  /**
   * Held as a plain ImageView; the binding keeps no state for it.
   */
  @NonNull
  public final ImageView personalIdCardSwitch;

  @NonNull
  public final TextView personalIdCardTipsTv;

  @NonNull
  public final TextView personalIdCardTv;

  @NonNull
  public final View personalIdCardView;

  @NonNull
  public final TextView personalIdPhotoTv;

  @NonNull
  public final TextView personalInformationTv;

  @NonNull
  public final EditText personalNameEt;

  @NonNull
  public final TextView personalNameTv;

  @NonNull
  public final EditText personalPhoneCheckEt;

  @NonNull
  public final EditText personalPhoneEt;

  @NonNull
  public final TextView personalPhoneTv;

  @NonNull
  public final TextView personalSexTv;

  @NonNull
  public final TextView phoneCheckTipsTv;

  @NonNull
  public final TextView phoneCheckTv;

  @NonNull
  public final View phoneCheckView;

  @NonNull
  public final TextView phoneTipsTv;

  @NonNull
  public final View phoneView;

  /**
   * The binding sets no adapter or selection on this Spinner, since executeBindings in the
   * subclass writes nothing to any view.
   */
  @NonNull
  public final Spinner sexChooseSpinner;

  @NonNull
  public final View sexView;

  /**
   * Filled from slot 1 in the subclass, unlike personalBaseInformationConstraintlayout, which is
   * the root at slot 0.
   */
  @NonNull
  public final ConstraintLayout userInformationConstraintlayout;

  /**
   * The parameter order is alphabetical by field and must match the subclass's argument list
   * exactly. Many parameters share TextView, EditText or View, so a swap still compiles but wires
   * the wrong widget to the field.
   */
  protected ActivityPersonalNotSaveInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emailTipsTv, View emailView, TextView getCheckCodeTv,
      TextView idCardTipsTv, ImageView informationBackIv, TextView informationSaveTv,
      TextView informationTipsTv, TextView nameTipsTv, View nameView,
      ConstraintLayout personalBaseInformationConstraintlayout, EditText personalEmailEt,
      TextView personalEmailTv, EditText personalIdCardEt, ImageView personalIdCardNegativeIv,
      ImageView personalIdCardPositiveIv, ImageView personalIdCardSwitch,
      TextView personalIdCardTipsTv, TextView personalIdCardTv, View personalIdCardView,
      TextView personalIdPhotoTv, TextView personalInformationTv, EditText personalNameEt,
      TextView personalNameTv, EditText personalPhoneCheckEt, EditText personalPhoneEt,
      TextView personalPhoneTv, TextView personalSexTv, TextView phoneCheckTipsTv,
      TextView phoneCheckTv, View phoneCheckView, TextView phoneTipsTv, View phoneView,
      Spinner sexChooseSpinner, View sexView, ConstraintLayout userInformationConstraintlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailTipsTv = emailTipsTv;
    this.emailView = emailView;
    this.getCheckCodeTv = getCheckCodeTv;
    this.idCardTipsTv = idCardTipsTv;
    this.informationBackIv = informationBackIv;
    this.informationSaveTv = informationSaveTv;
    this.informationTipsTv = informationTipsTv;
    this.nameTipsTv = nameTipsTv;
    this.nameView = nameView;
    this.personalBaseInformationConstraintlayout = personalBaseInformationConstraintlayout;
    this.personalEmailEt = personalEmailEt;
    this.personalEmailTv = personalEmailTv;
    this.personalIdCardEt = personalIdCardEt;
    this.personalIdCardNegativeIv = personalIdCardNegativeIv;
    this.personalIdCardPositiveIv = personalIdCardPositiveIv;
    this.personalIdCardSwitch = personalIdCardSwitch;
    this.personalIdCardTipsTv = personalIdCardTipsTv;
    this.personalIdCardTv = personalIdCardTv;
    this.personalIdCardView = personalIdCardView;
    this.personalIdPhotoTv = personalIdPhotoTv;
    this.personalInformationTv = personalInformationTv;
    this.personalNameEt = personalNameEt;
    this.personalNameTv = personalNameTv;
    this.personalPhoneCheckEt = personalPhoneCheckEt;
    this.personalPhoneEt = personalPhoneEt;
    this.personalPhoneTv = personalPhoneTv;
    this.personalSexTv = personalSexTv;
    this.phoneCheckTipsTv = phoneCheckTipsTv;
    this.phoneCheckTv = phoneCheckTv;
    this.phoneCheckView = phoneCheckView;
    this.phoneTipsTv = phoneTipsTv;
    this.phoneView = phoneView;
    this.sexChooseSpinner = sexChooseSpinner;
    this.sexView = sexView;
    this.userInformationConstraintlayout = userInformationConstraintlayout;
  }

  /**
   * Inflates into root and attaches only if attachToRoot is true; root may be null.
   */
  @NonNull
  public static ActivityPersonalNotSaveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * It should not be called directly.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonalNotSaveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalNotSaveInformationBinding>inflateInternal(inflater, R.layout.activity_personal_not_save_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the overload that takes a component.
   */
  @NonNull
  public static ActivityPersonalNotSaveInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * It should not be called directly.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonalNotSaveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalNotSaveInformationBinding>inflateInternal(inflater, R.layout.activity_personal_not_save_information, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityPersonalNotSaveInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * It should not be called directly.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonalNotSaveInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so ViewDataBinding resolves the binding for it; the result is cast to
    // this type.
    return (ActivityPersonalNotSaveInformationBinding)bind(component, view, R.layout.activity_personal_not_save_information);
  }
}
