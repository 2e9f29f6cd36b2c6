/*
 * Declares typed, final references to the views of the fragment_person_login layout, plus the
 * static factories that inflate that layout or bind an existing view through the data binding
 * runtime. The protected constructor takes every view, in field order, after the three runtime
 * arguments. FragmentPersonLoginBindingImpl supplies them by casting slots of its mapped-view
 * array. Factory overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated twins, which give the layout id to inflateInternal or bind.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;
import com.netease.kol.util.PersonBackgroundLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentPersonLoginBinding extends ViewDataBinding {
  /**
   * This and the other ConstraintLayout fields are containers within the layout; only
   * fragmentPersonLoginedConstraintlayout is the root, filled from slot 0 of the Impl's array.
   */
  public final ConstraintLayout communicationLoginConstraintlayout;

  public final ImageView communicationLoginIv;

  public final ImageView fragmentMvpPowerLoginIv;

  /**
   * Typed as the app's PersonBackgroundLayout, so the layout element with this id must be that
   * class or the Impl's cast throws ClassCastException.
   */
  public final PersonBackgroundLayout fragmentPersonBackground;

  public final ConstraintLayout fragmentPersonLoginedConstraintlayout;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library; it is an ImageView
   * subclass that draws its image clipped to a circle.
   */
  public final CircleImageView fragmentPersonPortraitLoginCiv;

  /**
   * Despite its ConstraintLayout-style name, this field is a PersonBackgroundLayout, matching the
   * cast of slot 10 in the Impl.
   */
  public final PersonBackgroundLayout fragmentPointLoginConstraintlayout;

  public final ImageView informationArrowIv;

  public final ConstraintLayout informationConstraintlayout;

  public final ImageView informationIv;

  public final TextView informationNotFinishedTv;

  public final ImageView messageTipsIv;

  public final ImageView mvpPowerCourseIv;

  public final TextView mvpPowerCourseTv;

  public final ImageView mvpPowerServiceIv;

  public final TextView mvpPowerServiceTv;

  public final ImageView mvpPowerShareIv;

  public final TextView mvpPowerShareTv;

  public final ImageView mvpPowerSocialContactIv;

  public final TextView mvpPowerSocialContactTv;

  public final ConstraintLayout opinionConstraintlayout;

  public final ImageView opinionIv;

  public final TextView personCommunicationTv;

  public final ImageView personConfigIv;

  public final TextView personInformationTv;

  public final TextView personLoginNameTv;

  /**
   * A ProgressBar, the only one among these fields; the Impl fills it from slot 16.
   */
  public final ProgressBar personLoginProgressbar;

  public final TextView personMyPointTv;

  public final TextView personMyPowerTv;

  public final ImageView personNameChangeIv;

  public final TextView personNextPointTv;

  public final TextView personOpinionTv;

  public final TextView personPointTv;

  public final TextView personPurseTv;

  public final ImageView personUidChangeIv;

  public final TextView personUidNameTv;

  public final TextView personalCurrentLevelTv;

  public final TextView personalLevelTv;

  public final ImageView personalMessageIv;

  public final TextView personalMoneyTv;

  public final ImageView personalPoinArrowIv;

  public final ConstraintLayout personalPointConstraintlayout;

  public final ImageView personalPointIv;

  public final TextView personalPointNumberTv;

  public final ConstraintLayout personalPowerConstraintlayout;

  public final ImageView purseArrowIv;

  public final ConstraintLayout purseConstraintlayout;

  public final ImageView purseIv;

  /**
   * Typed as a plain View; the Impl fills it from slot 18, the view_login id.
   */
  public final View viewLogin;

  /**
   * Parameters after the first three must line up with the Impl's argument list. Swapping two
   * parameters of the same type would still compile but would put the wrong view in a field.
   */
  protected FragmentPersonLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout communicationLoginConstraintlayout, ImageView communicationLoginIv,
      ImageView fragmentMvpPowerLoginIv, PersonBackgroundLayout fragmentPersonBackground,
      ConstraintLayout fragmentPersonLoginedConstraintlayout,
      CircleImageView fragmentPersonPortraitLoginCiv,
      PersonBackgroundLayout fragmentPointLoginConstraintlayout, ImageView informationArrowIv,
      ConstraintLayout informationConstraintlayout, ImageView informationIv,
      TextView informationNotFinishedTv, ImageView messageTipsIv, ImageView mvpPowerCourseIv,
      TextView mvpPowerCourseTv, ImageView mvpPowerServiceIv, TextView mvpPowerServiceTv,
      ImageView mvpPowerShareIv, TextView mvpPowerShareTv, ImageView mvpPowerSocialContactIv,
      TextView mvpPowerSocialContactTv, ConstraintLayout opinionConstraintlayout,
      ImageView opinionIv, TextView personCommunicationTv, ImageView personConfigIv,
      TextView personInformationTv, TextView personLoginNameTv,
      ProgressBar personLoginProgressbar, TextView personMyPointTv, TextView personMyPowerTv,
      ImageView personNameChangeIv, TextView personNextPointTv, TextView personOpinionTv,
      TextView personPointTv, TextView personPurseTv, ImageView personUidChangeIv,
      TextView personUidNameTv, TextView personalCurrentLevelTv, TextView personalLevelTv,
      ImageView personalMessageIv, TextView personalMoneyTv, ImageView personalPoinArrowIv,
      ConstraintLayout personalPointConstraintlayout, ImageView personalPointIv,
      TextView personalPointNumberTv, ConstraintLayout personalPowerConstraintlayout,
      ImageView purseArrowIv, ConstraintLayout purseConstraintlayout, ImageView purseIv,
      View viewLogin) {
    // Stores the component and root in ViewDataBinding before any view field is assigned;
    // _localFieldCount is the number of observable fields the runtime tracks, and the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.communicationLoginConstraintlayout = communicationLoginConstraintlayout;
    this.communicationLoginIv = communicationLoginIv;
    this.fragmentMvpPowerLoginIv = fragmentMvpPowerLoginIv;
    this.fragmentPersonBackground = fragmentPersonBackground;
    this.fragmentPersonLoginedConstraintlayout = fragmentPersonLoginedConstraintlayout;
    this.fragmentPersonPortraitLoginCiv = fragmentPersonPortraitLoginCiv;
    this.fragmentPointLoginConstraintlayout = fragmentPointLoginConstraintlayout;
    this.informationArrowIv = informationArrowIv;
    this.informationConstraintlayout = informationConstraintlayout;
    this.informationIv = informationIv;
    this.informationNotFinishedTv = informationNotFinishedTv;
    this.messageTipsIv = messageTipsIv;
    this.mvpPowerCourseIv = mvpPowerCourseIv;
    this.mvpPowerCourseTv = mvpPowerCourseTv;
    this.mvpPowerServiceIv = mvpPowerServiceIv;
    this.mvpPowerServiceTv = mvpPowerServiceTv;
    this.mvpPowerShareIv = mvpPowerShareIv;
    this.mvpPowerShareTv = mvpPowerShareTv;
    this.mvpPowerSocialContactIv = mvpPowerSocialContactIv;
    this.mvpPowerSocialContactTv = mvpPowerSocialContactTv;
    this.opinionConstraintlayout = opinionConstraintlayout;
    this.opinionIv = opinionIv;
    this.personCommunicationTv = personCommunicationTv;
    this.personConfigIv = personConfigIv;
    this.personInformationTv = personInformationTv;
    this.personLoginNameTv = personLoginNameTv;
    this.personLoginProgressbar = personLoginProgressbar;
    this.personMyPointTv = personMyPointTv;
    this.personMyPowerTv = personMyPowerTv;
    this.personNameChangeIv = personNameChangeIv;
    this.personNextPointTv = personNextPointTv;
    this.personOpinionTv = personOpinionTv;
    this.personPointTv = personPointTv;
    this.personPurseTv = personPurseTv;
    this.personUidChangeIv = personUidChangeIv;
    this.personUidNameTv = personUidNameTv;
    this.personalCurrentLevelTv = personalCurrentLevelTv;
    this.personalLevelTv = personalLevelTv;
    this.personalMessageIv = personalMessageIv;
    this.personalMoneyTv = personalMoneyTv;
    this.personalPoinArrowIv = personalPoinArrowIv;
    this.personalPointConstraintlayout = personalPointConstraintlayout;
    this.personalPointIv = personalPointIv;
    this.personalPointNumberTv = personalPointNumberTv;
    this.personalPowerConstraintlayout = personalPowerConstraintlayout;
    this.purseArrowIv = purseArrowIv;
    this.purseConstraintlayout = purseConstraintlayout;
    this.purseIv = purseIv;
    this.viewLogin = viewLogin;
  }

  @NonNull
  public static FragmentPersonLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the app's default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime creates for it. With
    // a non-null root, the root's layout params are applied, and the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentPersonLoginBinding>inflateInternal(inflater, R.layout.fragment_person_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and, through the overload below, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<FragmentPersonLoginBinding>inflateInternal(inflater, R.layout.fragment_person_login, null, false, component);
  }

  public static FragmentPersonLoginBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning a FragmentPersonLoginBinding for
    // R.layout.fragment_person_login.
    return (FragmentPersonLoginBinding)bind(component, view, R.layout.fragment_person_login);
  }
}
