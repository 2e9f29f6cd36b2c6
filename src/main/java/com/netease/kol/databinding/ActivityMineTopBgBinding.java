/*
 * Holds typed references to four views of the activity_mine_top_bg layout: two image views and two
 * text views. The inflate overloads build that layout through the data binding library, and the
 * bind overloads wrap a tree that is already inflated. The non-deprecated forms only supply the
 * default binding component before delegating. A concrete subclass resolves the views and passes
 * them to the protected constructor, which sets the final fields once.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public abstract class ActivityMineTopBgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView personPortraitIv;

  @NonNull
  public final TextView personPortraitTv;

  @NonNull
  public final ImageView protraitBackIv;

  @NonNull
  public final TextView tvIconBg;

  /**
   * Arguments follow the alphabetical order of the field names. Both ImageView parameters and both
   * TextView parameters share types, so swapped arguments would still compile.
   */
  protected ActivityMineTopBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView personPortraitIv, TextView personPortraitTv, ImageView protraitBackIv,
      TextView tvIconBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personPortraitIv = personPortraitIv;
    this.personPortraitTv = personPortraitTv;
    this.protraitBackIv = protraitBackIv;
    this.tvIconBg = tvIconBg;
  }

  @NonNull
  public static ActivityMineTopBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineTopBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root in a
    // container itself.
    return ViewDataBinding.<ActivityMineTopBgBinding>inflateInternal(inflater, R.layout.activity_mine_top_bg, null, false, component);
  }

  @NonNull
  public static ActivityMineTopBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineTopBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, yet the returned binding still wraps the
    // layout's own top view.
    return ViewDataBinding.<ActivityMineTopBgBinding>inflateInternal(inflater, R.layout.activity_mine_top_bg, root, attachToRoot, component);
  }

  public static ActivityMineTopBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineTopBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from the library's generic binding, which is chosen by the layout id
    // passed here.
    return (ActivityMineTopBgBinding)bind(component, view, R.layout.activity_mine_top_bg);
  }
}
