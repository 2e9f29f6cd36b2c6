/*
 * View binding for item_async_task_race, whose whole layout is a single TextView. That view is
 * stored both as the root and as tvRaceName. inflate inflates without attaching, adds the view to
 * the parent when asked, then wraps it through bind.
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

public final class ItemAsyncTaskRaceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvRaceName;

  private ItemAsyncTaskRaceBinding(@NonNull TextView rootView, @NonNull TextView tvRaceName) {
    this.rootView = rootView;
    this.tvRaceName = tvRaceName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAsyncTaskRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAsyncTaskRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_async_task_race, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAsyncTaskRaceBinding bind(@NonNull View rootView) {
    // No findViewById runs on this path, and a null passes the cast silently, so the explicit
    // check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root that is not a TextView throws ClassCastException here.
    TextView tvRaceName = (TextView) rootView;

    return new ItemAsyncTaskRaceBinding((TextView) rootView, tvRaceName);
  }
}
