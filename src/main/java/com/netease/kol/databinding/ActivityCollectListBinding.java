/*
 * Abstract data-binding base for the activity_collect_list layout, exposing 12 of its views,
 * including a RecyclerView and a CheckBox, as final fields. None of the methods here look views
 * up: inflate and bind pass R.layout.activity_collect_list to ViewDataBinding, which constructs
 * the generated subclass for that layout, and that subclass passes the located views into this
 * constructor. The overloads that take no component fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;

public abstract class ActivityCollectListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ImageView messageBackIv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must supply the views in this exact order; five TextViews are adjacent near the
   * end, so a swap there would not be caught by the compiler.
   */
  protected ActivityCollectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAll, ImageView ivMenu, LinearLayout llBottom,
      ImageView messageBackIv, RecyclerView rv, TextView tvDown, TextView tvFinish, TextView tvNum,
      TextView tvRemove, TextView tvSelectNum, TextView tvSelectTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.ivMenu = ivMenu;
    this.llBottom = llBottom;
    this.messageBackIv = messageBackIv;
    this.rv = rv;
    this.tvDown = tvDown;
    this.tvFinish = tvFinish;
    this.tvNum = tvNum;
    this.tvRemove = tvRemove;
    this.tvSelectNum = tvSelectNum;
    this.tvSelectTitle = tvSelectTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and returns the generated binding, adding the
    // view to root only if attachToRoot is true.
    return ViewDataBinding.<ActivityCollectListBinding>inflateInternal(inflater, R.layout.activity_collect_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must place getRoot() into a
    // view tree.
    return ViewDataBinding.<ActivityCollectListBinding>inflateInternal(inflater, R.layout.activity_collect_list, null, false, component);
  }

  public static ActivityCollectListBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding chooses the binding class by layout id; the cast succeeds only when view is
    // the root of an activity_collect_list layout.
    return (ActivityCollectListBinding)bind(component, view, R.layout.activity_collect_list);
  }
}
