/*
 * Holds a LinearLayout root together with two plain views and five text views, all handed in by
 * the caller. The class looks nothing up and checks nothing, so each field is exactly what the
 * constructor received.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class ContributeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * lineAppeal and lineAssociated are typed as plain View, so only View methods such as
   * setVisibility apply without a cast.
   */
  @NonNull
  public final android.view.View lineAppeal;

  @NonNull
  public final android.view.View lineAssociated;

  @NonNull
  public final android.widget.TextView tvAppeal;

  @NonNull
  public final android.widget.TextView tvAssociatedWorks;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvDeleteWorks;

  @NonNull
  public final android.widget.TextView tvOneselfVisible;

  /**
   * Arguments are assigned in declaration order, and five of them are TextViews. Swapping two of
   * those still compiles and only shows up as text in the wrong place.
   */
  public ContributeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View lineAppeal, @NonNull android.view.View lineAssociated, @NonNull android.widget.TextView tvAppeal, @NonNull android.widget.TextView tvAssociatedWorks, @NonNull android.widget.TextView tvCancel, @NonNull android.widget.TextView tvDeleteWorks, @NonNull android.widget.TextView tvOneselfVisible) {
    this.rootView = rootView;
    this.lineAppeal = lineAppeal;
    this.lineAssociated = lineAssociated;
    this.tvAppeal = tvAppeal;
    this.tvAssociatedWorks = tvAssociatedWorks;
    this.tvCancel = tvCancel;
    this.tvDeleteWorks = tvDeleteWorks;
    this.tvOneselfVisible = tvOneselfVisible;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

}
