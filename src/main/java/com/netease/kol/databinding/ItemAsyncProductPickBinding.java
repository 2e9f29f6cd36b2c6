/*
 * View binding for item_async_product_pick. bind looks up four required children under a
 * LinearLayout root and reuses the root as llRoot. The first missing child ends the labeled block
 * and triggers a NullPointerException naming it. inflate inflates without attaching, attaches only
 * when asked, then calls bind.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kproduce.roundcorners.RoundImageView;
import com.netease.kol.R;

public final class ItemAsyncProductPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivPick;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvWorkTitle;

  private ItemAsyncProductPickBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivIcon, @NonNull ImageView ivPick, @NonNull LinearLayout llRoot,
      @NonNull TextView tvCreateTime, @NonNull TextView tvWorkTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivPick = ivPick;
    this.llRoot = llRoot;
    this.tvCreateTime = tvCreateTime;
    this.tvWorkTitle = tvWorkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAsyncProductPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAsyncProductPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is done by addView, so a true
    // flag with a null parent throws.
    View root = inflater.inflate(R.layout.item_async_product_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAsyncProductPickBinding bind(@NonNull View rootView) {
    // id ends up holding the first required view that could not be found
    int id;
    // Each lookup sets id first, so a break out of this block leaves id on the view that was not
    // found.
    missingId: {
      // Trace: if iv_icon is found but iv_pick is not, id has been set to R.id.iv_pick by the time
      // of the break, and the message names iv_pick.
      id = R.id.iv_icon;
      RoundImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_pick;
      ImageView ivPick = rootView.findViewById(R.id.iv_pick);
      if (ivPick == null) {
        break missingId;
      }

      // llRoot needs no id or null check because it is the root cast. A wrong root type throws
      // ClassCastException, not the missing-view exception.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(R.id.tv_create_time);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_work_title;
      TextView tvWorkTitle = rootView.findViewById(R.id.tv_work_title);
      if (tvWorkTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and llRoot are the same object.
      return new ItemAsyncProductPickBinding((LinearLayout) rootView, ivIcon, ivPick, llRoot,
          tvCreateTime, tvWorkTitle);
    }
    // Only breaks reach this line; the id recorded last is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
