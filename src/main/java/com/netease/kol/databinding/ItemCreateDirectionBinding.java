/*
 * Binds the item_create_direction layout, whose root is a single TextView with no children.
 * inflate builds it and bind wraps it, so rootView and tvDirection hold the same object.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class ItemCreateDirectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDirection;

  /**
   * Both arguments are the same TextView.
   */
  private ItemCreateDirectionBinding(@NonNull TextView rootView, @NonNull TextView tvDirection) {
    this.rootView = rootView;
    this.tvDirection = tvDirection;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateDirectionBinding bind(@NonNull View rootView) {
    // Explicit guard, because the cast below would let a null through unnoticed instead of failing
    // here with the name "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The direction text is the root itself, so no ID lookup occurs; a root that is not a TextView
    // throws ClassCastException.
    TextView tvDirection = (TextView) rootView;

    return new ItemCreateDirectionBinding((TextView) rootView, tvDirection);
  }
}
