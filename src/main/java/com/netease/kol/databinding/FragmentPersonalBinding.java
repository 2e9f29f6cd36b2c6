/*
 * Exposes typed, non-null references to the views of the fragment_personal layout, along with the
 * static entry points that produce them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_personal. Each bind overload resolves an
 * existing view through the same layout id, so callers read views from fields instead of searching
 * the tree. The fields are final and are set once in the protected constructor, which
 * FragmentPersonalBindingImpl feeds from the array it builds while scanning the view tree.
 * Overloads without a component argument fill it from DataBindingUtil.getDefaultComponent() and
 * then delegate to the deprecated ones.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;
import com.netease.kol.util.PersonBackgroundLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because inflate and bind return a concrete subclass, FragmentPersonalBindingImpl in
 * this code, and callers use only the fields declared here.
 */
public abstract class FragmentPersonalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adviceConstraintlayout;

  @NonNull
  public final ImageView adviceIv;

  @NonNull
  public final TextView adviceTv;

  @NonNull
  public final ConstraintLayout communicationConstraintlayout;

  @NonNull
  public final ImageView communicationIv;

  @NonNull
  public final TextView communicationTv;

  @NonNull
  public final ConstraintLayout configConstraintlayout;

  @NonNull
  public final ImageView configIv;

  @NonNull
  public final TextView configTv;

  /**
   * Declared as PersonBackgroundLayout, so the view with this id must be that class or the cast in
   * FragmentPersonalBindingImpl throws ClassCastException when the binding is built.
   */
  @NonNull
  public final PersonBackgroundLayout fragmentPersonConstraintlayout;

  @NonNull
  public final TextView fragmentPersonLoginTv;

  @NonNull
  public final ImageView fragmentPersonMvpPowerIv;

  @NonNull
  public final TextView fragmentPersonMvpTv;

  @NonNull
  public final CircleImageView fragmentPersonPortraitCiv;

  /**
   * Receives the layout root itself, because FragmentPersonalBindingImpl passes bindings[0], the
   * slot mapBindings keeps for the root view.
   */
  @NonNull
  public final ConstraintLayout fragmentPersonUnregisteredConstraintlayout;

  @NonNull
  public final PersonBackgroundLayout fragmentPersonViewTop;

  /**
   * The four mvpPowerIv fields pair with mvpPowerTv1 to mvpPowerTv4 by their number, and each
   * icon's slot is one below its text's, e.g. mvpPowerIv1 is bindings[11] and mvpPowerTv1 is
   * bindings[12].
   */
  @NonNull
  public final ImageView mvpPowerIv1;

  @NonNull
  public final ImageView mvpPowerIv2;

  @NonNull
  public final ImageView mvpPowerIv3;

  @NonNull
  public final ImageView mvpPowerIv4;

  @NonNull
  public final TextView mvpPowerTv1;

  @NonNull
  public final TextView mvpPowerTv2;

  @NonNull
  public final TextView mvpPowerTv3;

  @NonNull
  public final TextView mvpPowerTv4;

  @NonNull
  public final ConstraintLayout personLoginRegisterConstraintlayout;

  @NonNull
  public final ImageView personMvpPowerIvAhead;

  @NonNull
  public final TextView personMvpPowerNumberTv;

  /**
   * Typed only as View, so only View methods are available without a further cast.
   */
  @NonNull
  public final View view1;

  /**
   * Parameters arrive in the same order as the fields are declared, and only their position
   * decides which view lands in which field, so any change to the field list must be mirrored here
   * and in the argument list FragmentPersonalBindingImpl builds.
   */
  protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adviceConstraintlayout, ImageView adviceIv, TextView adviceTv,
      ConstraintLayout communicationConstraintlayout, ImageView communicationIv,
      TextView communicationTv, ConstraintLayout configConstraintlayout, ImageView configIv,
      TextView configTv, PersonBackgroundLayout fragmentPersonConstraintlayout,
      TextView fragmentPersonLoginTv, ImageView fragmentPersonMvpPowerIv,
      TextView fragmentPersonMvpTv, CircleImageView fragmentPersonPortraitCiv,
      ConstraintLayout fragmentPersonUnregisteredConstraintlayout,
      PersonBackgroundLayout fragmentPersonViewTop, ImageView mvpPowerIv1, ImageView mvpPowerIv2,
      ImageView mvpPowerIv3, ImageView mvpPowerIv4, TextView mvpPowerTv1, TextView mvpPowerTv2,
      TextView mvpPowerTv3, TextView mvpPowerTv4, ConstraintLayout personLoginRegisterConstraintlayout,
      ImageView personMvpPowerIvAhead, TextView personMvpPowerNumberTv, View view1) {
    // _localFieldCount sizes the base class's tracking of observable fields;
    // FragmentPersonalBindingImpl passes 0, so nothing is registered for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceConstraintlayout = adviceConstraintlayout;
    this.adviceIv = adviceIv;
    this.adviceTv = adviceTv;
    this.communicationConstraintlayout = communicationConstraintlayout;
    this.communicationIv = communicationIv;
    this.communicationTv = communicationTv;
    this.configConstraintlayout = configConstraintlayout;
    this.configIv = configIv;
    this.configTv = configTv;
    this.fragmentPersonConstraintlayout = fragmentPersonConstraintlayout;
    this.fragmentPersonLoginTv = fragmentPersonLoginTv;
    this.fragmentPersonMvpPowerIv = fragmentPersonMvpPowerIv;
    this.fragmentPersonMvpTv = fragmentPersonMvpTv;
    this.fragmentPersonPortraitCiv = fragmentPersonPortraitCiv;
    this.fragmentPersonUnregisteredConstraintlayout = fragmentPersonUnregisteredConstraintlayout;
    this.fragmentPersonViewTop = fragmentPersonViewTop;
    this.mvpPowerIv1 = mvpPowerIv1;
    this.mvpPowerIv2 = mvpPowerIv2;
    this.mvpPowerIv3 = mvpPowerIv3;
    this.mvpPowerIv4 = mvpPowerIv4;
    this.mvpPowerTv1 = mvpPowerTv1;
    this.mvpPowerTv2 = mvpPowerTv2;
    this.mvpPowerTv3 = mvpPowerTv3;
    this.mvpPowerTv4 = mvpPowerTv4;
    this.personLoginRegisterConstraintlayout = personLoginRegisterConstraintlayout;
    this.personMvpPowerIvAhead = personMvpPowerIvAhead;
    this.personMvpPowerNumberTv = personMvpPowerNumberTv;
    this.view1 = view1;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_personal into root, attaching only when attachToRoot is true, and
    // returns the binding for the new tree; when root is null the top view's layout params are not
    // applied.
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is detached until the caller adds
    // getRoot() to a container.
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
  }

  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from fragment_personal without going through
    // these inflate methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind resolves R.layout.fragment_personal to a binding of this type.
    return (FragmentPersonalBinding)bind(component, view, R.layout.fragment_personal);
  }
}
