/*
 * Binds the item_media_max_num layout, a FrameLayout root holding one TextView, and exposes that
 * view as tvMediaMax. inflate creates the view tree and hands it to bind, which returns the
 * binding or throws if the view is absent.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class ItemMediaMaxNumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMediaMax;

  private ItemMediaMaxNumBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMediaMax) {
    this.rootView = rootView;
    this.tvMediaMax = tvMediaMax;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaMaxNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaMaxNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; the parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_media_max_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaMaxNumBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // There is only one lookup, so on failure id is always R.id.tv_media_max.
    missingId: {
      id = R.id.tv_media_max;
      TextView tvMediaMax = rootView.findViewById(id);
      if (tvMediaMax == null) {
        break missingId;
      }

      return new ItemMediaMaxNumBinding((FrameLayout) rootView, tvMediaMax);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
