/*
 * Binding base for a list row with one TextView field. Its factories call DataBindingUtil.inflate
 * and bind directly, letting type inference supply the return type and the default component.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.netease.kol.R;

/**
 * Typed holder for the views of R.layout.personal_me_media_lable_recy_item (written from the screens that use it).
 */
public abstract class PersonalMeMediaLableRecyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView personalMeMediaLableTv;

  /**
   * Stores the one label view after ViewDataBinding is set up.
   */
  protected PersonalMeMediaLableRecyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView personalMeMediaLableTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personalMeMediaLableTv = personalMeMediaLableTv;
  }

  @NonNull
  public static PersonalMeMediaLableRecyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate is generic; the declared return type drives the inferred cast.
    return DataBindingUtil.inflate(inflater, R.layout.personal_me_media_lable_recy_item, root, attachToRoot);
  }

  @NonNull
  public static PersonalMeMediaLableRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.personal_me_media_lable_recy_item, null, false);
  }

  /**
   * DataBindingUtil.bind finds the binding for the view's layout, and the result is inferred as
   * this type.
   */
  public static PersonalMeMediaLableRecyItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

