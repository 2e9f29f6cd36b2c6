/*
 * Binds the item_filter_icon layout: a ShadeImageView, two selection images and a text view under
 * a LinearLayout root. inflate builds the tree and hands it to bind. bind looks up the four
 * children in order and throws on the first one that is absent, otherwise it builds the instance.
 * Because the fields are final, a binding keeps the views it found at bind time.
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

import com.netease.kol.R;
import com.netease.kol.view.ShadeImageView;

public final class ItemFilterIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's ShadeImageView, so the layout must declare that class at iv_image or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final ShadeImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelect2;

  @NonNull
  public final TextView tvText;

  private ItemFilterIconBinding(@NonNull LinearLayout rootView, @NonNull ShadeImageView ivImage,
      @NonNull ImageView ivSelect, @NonNull ImageView ivSelect2, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.ivSelect2 = ivSelect2;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout parameters declared on the root element are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters because attachToRoot is false; addView below
    // attaches the view and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_filter_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterIconBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_image, iv_select, iv_select2, tv_text. id keeps the ID being checked, so if
    // iv_select2 is the first absent view the throw reports iv_select2.
    missingId: {
      id = R.id.iv_image;
      ShadeImageView ivImage = (ShadeImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_select2;
      ImageView ivSelect2 = (ImageView) rootView.findViewById(id);
      if (ivSelect2 == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast is the last step, so a missing child is reported first and a wrong root type
      // only throws ClassCastException afterwards.
      return new ItemFilterIconBinding((LinearLayout) rootView, ivImage, ivSelect, ivSelect2, tvText);
    }
    // Converts the stored ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
