/*
 * Declares the abstract data-binding base for the fragment_media layout, holding thirteen final
 * references to containers, labels, divider images and two RecyclerViews. The static inflate
 * overloads pass R.layout.fragment_media to ViewDataBinding.inflateInternal, and the bind
 * overloads pass it to the superclass bind; those without a component argument use
 * DataBindingUtil.getDefaultComponent(). The library returns the concrete instance, and its
 * subclass fills these fields through the protected constructor before any caller sees them.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;

public abstract class FragmentMediaBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMeMediaTv;

  /**
   * The field name is spelled as it stands and must match the parameter below.
   */
  @NonNull
  public final ConstraintLayout informationContraintlayout;

  @NonNull
  public final ScrollView informationScrollView;

  @NonNull
  public final TextView informationTipsTv;

  @NonNull
  public final ImageView labelLine;

  @NonNull
  public final TextView meMediaAddLabelTv;

  @NonNull
  public final ConstraintLayout meMediaConstraintlayout;

  @NonNull
  public final TextView meMediaLableTv;

  /**
   * One of two lists here; personalMeMediaLableRecy is the other.
   */
  @NonNull
  public final RecyclerView meMediaRecy;

  @NonNull
  public final TextView meMediaTv;

  @NonNull
  public final ConstraintLayout mediaLayout;

  @NonNull
  public final ImageView mediaLine;

  @NonNull
  public final RecyclerView personalMeMediaLableRecy;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * views follow in alphabetical order of their field names.
   */
  protected FragmentMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMeMediaTv, ConstraintLayout informationContraintlayout,
      ScrollView informationScrollView, TextView informationTipsTv, ImageView labelLine,
      TextView meMediaAddLabelTv, ConstraintLayout meMediaConstraintlayout,
      TextView meMediaLableTv, RecyclerView meMediaRecy, TextView meMediaTv,
      ConstraintLayout mediaLayout, ImageView mediaLine,
      RecyclerView personalMeMediaLableRecy) {
    // Must run first so the superclass holds the root and component before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addMeMediaTv = addMeMediaTv;
    this.informationContraintlayout = informationContraintlayout;
    this.informationScrollView = informationScrollView;
    this.informationTipsTv = informationTipsTv;
    this.labelLine = labelLine;
    this.meMediaAddLabelTv = meMediaAddLabelTv;
    this.meMediaConstraintlayout = meMediaConstraintlayout;
    this.meMediaLableTv = meMediaLableTv;
    this.meMediaRecy = meMediaRecy;
    this.meMediaTv = meMediaTv;
    this.mediaLayout = mediaLayout;
    this.mediaLine = mediaLine;
    this.personalMeMediaLableRecy = personalMeMediaLableRecy;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the deprecated four-argument form using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so a null root with false produces a detached view.
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is never attached; the caller adds getRoot() to a container.
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, null, false, component);
  }

  public static FragmentMediaBinding bind(@NonNull View view) {
    // Binds an already-inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the library pick the binding class for this view; the result is cast to
    // this abstract type.
    return (FragmentMediaBinding)bind(component, view, R.layout.fragment_media);
  }
}
