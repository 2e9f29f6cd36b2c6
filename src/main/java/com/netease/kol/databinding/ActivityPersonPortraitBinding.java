/*
 * Declares the four looked-up views of activity_person_portrait for the data binding library: a
 * circular portrait image, a text view beside it, a back image and another text view. The inflate
 * and bind factories delegate to ViewDataBinding, which builds the concrete subclass for the
 * layout. They pass DataBindingUtil's default component unless one is given.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPersonPortraitBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView personPortraitIv;

  @NonNull
  public final TextView personPortraitTv;

  @NonNull
  public final ImageView protraitBackIv;

  @NonNull
  public final TextView tvIconBg;

  /**
   * No field holds the root; it is reachable through the inherited getRoot.
   */
  protected ActivityPersonPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView personPortraitIv, TextView personPortraitTv,
      ImageView protraitBackIv, TextView tvIconBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personPortraitIv = personPortraitIv;
    this.personPortraitTv = personPortraitTv;
    this.protraitBackIv = protraitBackIv;
    this.tvIconBg = tvIconBg;
  }

  @NonNull
  public static ActivityPersonPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_person_portrait and returns the binding the library maps to that layout.
    return ViewDataBinding.<ActivityPersonPortraitBinding>inflateInternal(inflater, R.layout.activity_person_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so nothing is attached and the root's layout params are not generated
    // from a parent.
    return ViewDataBinding.<ActivityPersonPortraitBinding>inflateInternal(inflater, R.layout.activity_person_portrait, null, false, component);
  }

  public static ActivityPersonPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // A cast is needed because the base class's static bind returns a plain ViewDataBinding; view
    // must be the root of this layout.
    return (ActivityPersonPortraitBinding)bind(component, view, R.layout.activity_person_portrait);
  }
}
