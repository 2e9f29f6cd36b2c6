/*
 * Holds typed references to the fourteen id-bearing views of the activity_me_media_information
 * layout, so activity code can reach them without lookups. The static inflate overloads build the
 * view tree from that layout, and the bind overloads wrap a tree that is already inflated. The
 * forms without a component supply the default binding component and delegate to the deprecated
 * forms that take one explicitly. The fields are final and set once by the protected constructor,
 * which a concrete subclass calls after matching each view in the tree to its slot.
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
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;

public abstract class ActivityMeMediaInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMeMediaTv;

  @NonNull
  public final TextView meMediaAddLabelTv;

  @NonNull
  public final ImageView meMediaBackIv;

  @NonNull
  public final ConstraintLayout meMediaConstraintlayout;

  @NonNull
  public final TextView meMediaLableTv;

  @NonNull
  public final RecyclerView meMediaRecy;

  @NonNull
  public final TextView meMediaTipsTv;

  @NonNull
  public final TextView meMediaTv;

  /**
   * Typed only as View, so callers that need a subclass's methods must cast it themselves.
   */
  @NonNull
  public final View meMediaView;

  @NonNull
  public final ImageView noPointTipsIv;

  @NonNull
  public final TextView noPointTipsTv;

  @NonNull
  public final RecyclerView personalMeMediaLableRecy;

  @NonNull
  public final ConstraintLayout userMeMediaToolbar;

  @NonNull
  public final TextView userMeMediaTv;

  /**
   * Receives the views in the alphabetical order of the field names, not in layout order. Several
   * arguments share a type, so a subclass must pass each one in exactly this position: a swap
   * would still compile and would bind the wrong view.
   */
  protected ActivityMeMediaInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addMeMediaTv, TextView meMediaAddLabelTv, ImageView meMediaBackIv,
      ConstraintLayout meMediaConstraintlayout, TextView meMediaLableTv, RecyclerView meMediaRecy,
      TextView meMediaTipsTv, TextView meMediaTv, View meMediaView, ImageView noPointTipsIv,
      TextView noPointTipsTv, RecyclerView personalMeMediaLableRecy, ConstraintLayout userMeMediaToolbar,
      TextView userMeMediaTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMeMediaTv = addMeMediaTv;
    this.meMediaAddLabelTv = meMediaAddLabelTv;
    this.meMediaBackIv = meMediaBackIv;
    this.meMediaConstraintlayout = meMediaConstraintlayout;
    this.meMediaLableTv = meMediaLableTv;
    this.meMediaRecy = meMediaRecy;
    this.meMediaTipsTv = meMediaTipsTv;
    this.meMediaTv = meMediaTv;
    this.meMediaView = meMediaView;
    this.noPointTipsIv = noPointTipsIv;
    this.noPointTipsTv = noPointTipsTv;
    this.personalMeMediaLableRecy = personalMeMediaLableRecy;
    this.userMeMediaToolbar = userMeMediaToolbar;
    this.userMeMediaTv = userMeMediaTv;
  }

  /**
   * Inflates with no parent, so the returned root has no layout params from a container until it
   * is added to one.
   */
  @NonNull
  public static ActivityMeMediaInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeMediaInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, and lets the library inflate the layout and
    // build the binding class registered for it.
    return ViewDataBinding.<ActivityMeMediaInformationBinding>inflateInternal(inflater, R.layout.activity_me_media_information, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. Either way, the returned binding
   * wraps the layout's own top view.
   */
  @NonNull
  public static ActivityMeMediaInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeMediaInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeMediaInformationBinding>inflateInternal(inflater, R.layout.activity_me_media_information, root, attachToRoot, component);
  }

  /**
   * Expects a view tree inflated from this same layout, and passes along the default component.
   */
  public static ActivityMeMediaInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeMediaInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id passed here.
    return (ActivityMeMediaInformationBinding)bind(component, view, R.layout.activity_me_media_information);
  }
}
