/*
 * Binds the item_material_banner layout, whose root is a RelativeLayout, to one plain ImageView
 * field and one RoundImageView field. inflate inflates the layout and hands the root to bind,
 * which finds each child by id. The first id not found ends the lookup and is reported by its
 * resource name in a NullPointerException.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kproduce.roundcorners.RoundImageView;
import com.netease.kol.R;

public final class ItemMaterialBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RoundImageView ivImage;

  private ItemMaterialBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RoundImageView ivImage) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching waits for the explicit addView below.
    // Inflating twice into the same parent with attachToParent true would add two items.
    View root = inflater.inflate(R.layout.item_material_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      // findViewById searches the whole subtree under rootView, so these views need not be direct
      // children of the root.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemMaterialBannerBinding((RelativeLayout) rootView, ivIcon, ivImage);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message. It runs only after a lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
