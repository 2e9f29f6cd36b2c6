/*
 * Holds final references to four views of the excellent-work screen: a back image, a RecyclerView,
 * a loading-tips text and the NestedScrollView around them. A concrete subclass looks the views up
 * and hands them to the constructor, which passes the binding component, root and observed-field
 * count on to ViewDataBinding.
 */
package com.netease.kol.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed holder for the views of R.layout.activity_excellent_work that ExcellentWorkActivity uses.
 */
public abstract class ActivityExcellentWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView squareLoadingTipsTv;

  @NonNull
  public final NestedScrollView squareScrollview;

  /**
   * The views arrive already cast and are stored exactly once. The order is back, rv,
   * squareLoadingTipsTv, squareScrollview, and it must match the slots the subclass casts.
   */
  protected ActivityExcellentWorkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RecyclerView rv, TextView squareLoadingTipsTv,
      NestedScrollView squareScrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rv = rv;
    this.squareLoadingTipsTv = squareLoadingTipsTv;
    this.squareScrollview = squareScrollview;
  }
}
