/*
 * Declares public typed handles to the 58 id-bearing views of the
 * activity_personal_saved_information layout, plus the static factories that inflate or wrap it.
 * The fields form an unsuffixed set and a set ending in 2. Among them are EditTexts, ImageViews,
 * one Spinner, plain View handles and two ConstraintLayouts. Each inflate or bind call without a
 * component fills in DataBindingUtil's default component and forwards to a deprecated overload,
 * which passes R.layout.activity_personal_saved_information to ViewDataBinding.
 * ActivityPersonalSavedInformationBindingImpl then finds each view by table slot and feeds it to
 * the protected constructor.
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

public abstract class ActivityPersonalSavedInformationBinding extends ViewDataBinding {
  /**
   * Filled from bindings[14], the slot that R.id.email_tips_tv receives in the subclass's id
   * table; like every field here, it is set once at construction and never reassigned.
   */
  @NonNull
  public final TextView emailTipsTv;

  @NonNull
  public final TextView emailTipsTv2;

  /**
   * Typed as plain View, so only View methods such as visibility are available without a cast; it
   * is filled from bindings[15]. emailView2, nameView, nameView2, personalIdCardView,
   * personalIdCardView2, phoneCheckView, phoneView, phoneView2, sexView and sexView2 are typed the
   * same way.
   */
  @NonNull
  public final View emailView;

  @NonNull
  public final View emailView2;

  /**
   * Filled from bindings[23], which the table places between the check-code EditText at 22 and
   * phoneCheckView at 24.
   */
  @NonNull
  public final TextView getCheckCodeTv;

  @NonNull
  public final TextView idCardTipsTv;

  @NonNull
  public final TextView idCardTipsTv2;

  @NonNull
  public final ImageView informationBackIv;

  @NonNull
  public final ImageView informationBackIv2;

  @NonNull
  public final TextView informationCorrectTv2;

  @NonNull
  public final TextView informationSaveTv;

  /**
   * Although named like a TextView, this field is an EditText cast from bindings[44].
   * personalEmailSavedTv2, personalIdCardSavedTv2, personalNameSaveTv2 and personalPhoneSavedTv2
   * are EditTexts as well, filled from slots 48, 56, 40 and 52.
   */
  @NonNull
  public final EditText informationSexTv2;

  @NonNull
  public final TextView informationTipsTv;

  @NonNull
  public final TextView nameTipsTv;

  @NonNull
  public final TextView nameTipsTv2;

  @NonNull
  public final View nameView;

  @NonNull
  public final View nameView2;

  /**
   * One of the two ConstraintLayout handles, filled from bindings[34]; the fields ending in 2 all
   * come from the slots after it, 35 to 58.
   */
  @NonNull
  public final ConstraintLayout personalCompleteInformaitonConstraintlayout;

  @NonNull
  public final EditText personalEmailEt;

  @NonNull
  public final EditText personalEmailSavedTv2;

  @NonNull
  public final TextView personalEmailTv;

  @NonNull
  public final TextView personalEmailTv2;

  @NonNull
  public final EditText personalIdCardEt;

  /**
   * The negative and positive ID-card images come from adjacent slots, 31 and 30, with the
   * positive one first in the table.
   */
  @NonNull
  public final ImageView personalIdCardNegativeIv;

  @NonNull
  public final ImageView personalIdCardPositiveIv;

  @NonNull
  public final EditText personalIdCardSavedTv2;

  /**
   * An ImageView from bindings[57]; it is the only field without a 2 suffix whose slot lies in the
   * 35 to 58 run.
   */
  @NonNull
  public final ImageView personalIdCardSwitch;

  @NonNull
  public final TextView personalIdCardTipsTv;

  @NonNull
  public final TextView personalIdCardTv;

  @NonNull
  public final TextView personalIdCardTv2;

  @NonNull
  public final View personalIdCardView;

  @NonNull
  public final View personalIdCardView2;

  @NonNull
  public final TextView personalIdPhotoTv;

  @NonNull
  public final TextView personalInformationTv;

  @NonNull
  public final TextView personalInformationTv2;

  @NonNull
  public final EditText personalNameEt;

  @NonNull
  public final EditText personalNameSaveTv2;

  @NonNull
  public final TextView personalNameTv;

  @NonNull
  public final TextView personalNameTv2;

  @NonNull
  public final EditText personalPhoneCheckEt;

  @NonNull
  public final EditText personalPhoneEt;

  @NonNull
  public final EditText personalPhoneSavedTv2;

  @NonNull
  public final TextView personalPhoneTv;

  @NonNull
  public final TextView personalPhoneTv2;

  @NonNull
  public final TextView personalSexTv;

  @NonNull
  public final TextView personalSexTv2;

  @NonNull
  public final TextView phoneCheckTipsTv;

  @NonNull
  public final TextView phoneCheckTv;

  @NonNull
  public final View phoneCheckView;

  @NonNull
  public final TextView phoneTipsTv;

  @NonNull
  public final TextView phoneTipsTv2;

  @NonNull
  public final View phoneView;

  @NonNull
  public final View phoneView2;

  /**
   * The only Spinner, cast from bindings[10]; no adapter or listener is set by the binding, whose
   * executeBindings touches no view.
   */
  @NonNull
  public final Spinner sexChooseSpinner;

  @NonNull
  public final TextView sexTipsTv2;

  @NonNull
  public final View sexView;

  @NonNull
  public final View sexView2;

  /**
   * Filled from bindings[1], the first slot after the root; the unsuffixed fields other than
   * personalIdCardSwitch come from slots 2 through 33.
   */
  @NonNull
  public final ConstraintLayout userInformationConstraintlayout;

  /**
   * Takes the 58 views in alphabetical order of field name rather than slot order, and the
   * subclass's argument list must keep that order. Many parameters share the TextView, EditText or
   * View type, so a swapped pair still compiles and binds the wrong view.
   */
  protected ActivityPersonalSavedInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emailTipsTv, TextView emailTipsTv2, View emailView,
      View emailView2, TextView getCheckCodeTv, TextView idCardTipsTv, TextView idCardTipsTv2,
      ImageView informationBackIv, ImageView informationBackIv2, TextView informationCorrectTv2,
      TextView informationSaveTv, EditText informationSexTv2, TextView informationTipsTv,
      TextView nameTipsTv, TextView nameTipsTv2, View nameView, View nameView2,
      ConstraintLayout personalCompleteInformaitonConstraintlayout, EditText personalEmailEt,
      EditText personalEmailSavedTv2, TextView personalEmailTv, TextView personalEmailTv2,
      EditText personalIdCardEt, ImageView personalIdCardNegativeIv,
      ImageView personalIdCardPositiveIv, EditText personalIdCardSavedTv2,
      ImageView personalIdCardSwitch, TextView personalIdCardTipsTv, TextView personalIdCardTv,
      TextView personalIdCardTv2, View personalIdCardView, View personalIdCardView2,
      TextView personalIdPhotoTv, TextView personalInformationTv, TextView personalInformationTv2,
      EditText personalNameEt, EditText personalNameSaveTv2, TextView personalNameTv,
      TextView personalNameTv2, EditText personalPhoneCheckEt, EditText personalPhoneEt,
      EditText personalPhoneSavedTv2, TextView personalPhoneTv, TextView personalPhoneTv2,
      TextView personalSexTv, TextView personalSexTv2, TextView phoneCheckTipsTv,
      TextView phoneCheckTv, View phoneCheckView, TextView phoneTipsTv, TextView phoneTipsTv2,
      View phoneView, View phoneView2, Spinner sexChooseSpinner, TextView sexTipsTv2,
      View sexView, View sexView2, ConstraintLayout userInformationConstraintlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailTipsTv = emailTipsTv;
    this.emailTipsTv2 = emailTipsTv2;
    this.emailView = emailView;
    this.emailView2 = emailView2;
    this.getCheckCodeTv = getCheckCodeTv;
    this.idCardTipsTv = idCardTipsTv;
    this.idCardTipsTv2 = idCardTipsTv2;
    this.informationBackIv = informationBackIv;
    this.informationBackIv2 = informationBackIv2;
    this.informationCorrectTv2 = informationCorrectTv2;
    this.informationSaveTv = informationSaveTv;
    this.informationSexTv2 = informationSexTv2;
    this.informationTipsTv = informationTipsTv;
    this.nameTipsTv = nameTipsTv;
    this.nameTipsTv2 = nameTipsTv2;
    this.nameView = nameView;
    this.nameView2 = nameView2;
    this.personalCompleteInformaitonConstraintlayout = personalCompleteInformaitonConstraintlayout;
    this.personalEmailEt = personalEmailEt;
    this.personalEmailSavedTv2 = personalEmailSavedTv2;
    this.personalEmailTv = personalEmailTv;
    this.personalEmailTv2 = personalEmailTv2;
    this.personalIdCardEt = personalIdCardEt;
    this.personalIdCardNegativeIv = personalIdCardNegativeIv;
    this.personalIdCardPositiveIv = personalIdCardPositiveIv;
    this.personalIdCardSavedTv2 = personalIdCardSavedTv2;
    this.personalIdCardSwitch = personalIdCardSwitch;
    this.personalIdCardTipsTv = personalIdCardTipsTv;
    this.personalIdCardTv = personalIdCardTv;
    this.personalIdCardTv2 = personalIdCardTv2;
    this.personalIdCardView = personalIdCardView;
    this.personalIdCardView2 = personalIdCardView2;
    this.personalIdPhotoTv = personalIdPhotoTv;
    this.personalInformationTv = personalInformationTv;
    this.personalInformationTv2 = personalInformationTv2;
    this.personalNameEt = personalNameEt;
    this.personalNameSaveTv2 = personalNameSaveTv2;
    this.personalNameTv = personalNameTv;
    this.personalNameTv2 = personalNameTv2;
    this.personalPhoneCheckEt = personalPhoneCheckEt;
    this.personalPhoneEt = personalPhoneEt;
    this.personalPhoneSavedTv2 = personalPhoneSavedTv2;
    this.personalPhoneTv = personalPhoneTv;
    this.personalPhoneTv2 = personalPhoneTv2;
    this.personalSexTv = personalSexTv;
    this.personalSexTv2 = personalSexTv2;
    this.phoneCheckTipsTv = phoneCheckTipsTv;
    this.phoneCheckTv = phoneCheckTv;
    this.phoneCheckView = phoneCheckView;
    this.phoneTipsTv = phoneTipsTv;
    this.phoneTipsTv2 = phoneTipsTv2;
    this.phoneView = phoneView;
    this.phoneView2 = phoneView2;
    this.sexChooseSpinner = sexChooseSpinner;
    this.sexTipsTv2 = sexTipsTv2;
    this.sexView = sexView;
    this.sexView2 = sexView2;
    this.userInformationConstraintlayout = userInformationConstraintlayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated tree; with
   * true, the tree is also added to root.
   */
  @NonNull
  public static ActivityPersonalSavedInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalSavedInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalSavedInformationBinding>inflateInternal(inflater, R.layout.activity_personal_saved_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds getRoot() of the result to a
   * container itself.
   */
  @NonNull
  public static ActivityPersonalSavedInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalSavedInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalSavedInformationBinding>inflateInternal(inflater, R.layout.activity_personal_saved_information, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout, because the lookup is done by
   * this layout's id.
   */
  public static ActivityPersonalSavedInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic result of ViewDataBinding.bind for this layout id is cast to this class.
   */
  @Deprecated
  public static ActivityPersonalSavedInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPersonalSavedInformationBinding)bind(component, view, R.layout.activity_personal_saved_information);
  }
}
