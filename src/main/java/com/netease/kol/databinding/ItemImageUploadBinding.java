/*
 * Binds the item_image_upload layout, whose root is a FrameLayout, to typed fields using plain
 * view binding. inflate builds the view tree and always delegates to bind. bind looks up the
 * delete icon, rounded image, add area and number text in turn, and throws at the first one
 * missing. A binding is returned only when all four lookups succeed.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kproduce.roundcorners.RoundImageView;
import com.netease.kol.R;

public final class ItemImageUploadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDel;

  /**
   * A rounded image view from an external library; the layout must declare this exact type or the
   * cast in bind fails.
   */
  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvNum;

  private ItemImageUploadBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDel,
      @NonNull RoundImageView ivImage, @NonNull LinearLayout llAdd, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
    this.llAdd = llAdd;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done afterwards with addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageUploadBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    // id always holds the id looked up most recently. If tv_num is missing, for example, id equals
    // R.id.tv_num when the block is left.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // A ClassCastException, not the missing-view exception, follows if the view with this id has
      // another type.
      RoundImageView ivImage = (RoundImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = (LinearLayout) rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout assumes the caller passed the layout's root.
      return new ItemImageUploadBinding((FrameLayout) rootView, ivDel, ivImage, llAdd, tvNum);
    }
    // Converts the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
