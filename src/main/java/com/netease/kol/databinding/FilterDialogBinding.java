/*
 * Data binding for the filter_dialog layout with no bindable values. It exposes fifteen views:
 * reset, submit and cancel texts, a pull image, two containers, a query EditText, six RecyclerView
 * lists, an empty-state text and a title text. The protected constructor copies the views a
 * subclass has already resolved. The static inflate and bind overloads that take no component
 * forward DataBindingUtil's default component to deprecated twins keyed by R.layout.filter_dialog.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;

public abstract class FilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivPull;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final EditText queryInputEt;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final RecyclerView rvPlatform;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGameEmpty;

  @NonNull
  public final TextView tvTitleGame;

  /**
   * Subclasses must pass views in exactly this parameter order. Swapping two of the same type,
   * such as two of the six RecyclerViews, still compiles but attaches a list to the wrong field.
   */
  protected FilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnReset, TextView btnSubmit, ImageView ivPull, LinearLayout llFilter,
      LinearLayout llSearch, EditText queryInputEt, RecyclerView rvGame, RecyclerView rvOrder,
      RecyclerView rvPlatform, RecyclerView rvSearch, RecyclerView rvStatus, RecyclerView rvType,
      TextView tvCancel, TextView tvGameEmpty, TextView tvTitleGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.btnSubmit = btnSubmit;
    this.ivPull = ivPull;
    this.llFilter = llFilter;
    this.llSearch = llSearch;
    this.queryInputEt = queryInputEt;
    this.rvGame = rvGame;
    this.rvOrder = rvOrder;
    this.rvPlatform = rvPlatform;
    this.rvSearch = rvSearch;
    this.rvStatus = rvStatus;
    this.rvType = rvType;
    this.tvCancel = tvCancel;
    this.tvGameEmpty = tvGameEmpty;
    this.tvTitleGame = tvTitleGame;
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding that matches filter_dialog. With attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<FilterDialogBinding>inflateInternal(inflater, R.layout.filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned detached, so the caller installs getRoot() where it is needed, for
    // example as a dialog's content.
    return ViewDataBinding.<FilterDialogBinding>inflateInternal(inflater, R.layout.filter_dialog, null, false, component);
  }

  public static FilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from filter_dialog, because the base bind
    // chooses the binding class by that layout id.
    return (FilterDialogBinding)bind(component, view, R.layout.filter_dialog);
  }
}
