/*
 * Binds the item_game_fans layout, whose root is a single TextView. inflate builds it and bind
 * wraps it, so fansTv and the root are the same object.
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

public final class ItemGameFansBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView fansTv;

  /**
   * rootView and fansTv receive the same TextView.
   */
  private ItemGameFansBinding(@NonNull TextView rootView, @NonNull TextView fansTv) {
    this.rootView = rootView;
    this.fansTv = fansTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameFansBinding bind(@NonNull View rootView) {
    // Explicit check: the cast below accepts null, so without this guard a null root would produce
    // a binding full of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup: the fans text is the root view, and a root that is not a TextView throws
    // ClassCastException.
    TextView fansTv = (TextView) rootView;

    return new ItemGameFansBinding((TextView) rootView, fansTv);
  }
}
