/*
 * View binding for item_async_work_platform. The LinearLayout root is reused as llRoot, and two
 * children, an icon and a name text, are looked up by id. A labeled block records which required
 * view was not found so that the exception can name it. inflate inflates without attaching, adds
 * the view to the parent when asked, then calls bind.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kproduce.roundcorners.RoundImageView;
import com.netease.kol.R;

public final class ItemAsyncWorkPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivMediaIcon;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvMediaName;

  private ItemAsyncWorkPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivMediaIcon, @NonNull LinearLayout llRoot,
      @NonNull TextView tvMediaName) {
    this.rootView = rootView;
    this.ivMediaIcon = ivMediaIcon;
    this.llRoot = llRoot;
    this.tvMediaName = tvMediaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAsyncWorkPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAsyncWorkPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params only; attachment happens in addView, so a true
    // flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_async_work_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAsyncWorkPlatformBinding bind(@NonNull View rootView) {
    // id ends up holding the first required view that could not be found
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. For example, a
    // missing tv_media_name breaks with id equal to R.id.tv_media_name.
    missingId: {
      id = R.id.iv_media_icon;
      RoundImageView ivMediaIcon = rootView.findViewById(R.id.iv_media_icon);
      if (ivMediaIcon == null) {
        break missingId;
      }

      // The root is reused without an id check; a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_media_name;
      TextView tvMediaName = rootView.findViewById(R.id.tv_media_name);
      if (tvMediaName == null) {
        break missingId;
      }

      // rootView and llRoot end up as the same LinearLayout object.
      return new ItemAsyncWorkPlatformBinding((LinearLayout) rootView, ivMediaIcon, llRoot,
          tvMediaName);
    }
    // Reached only through a break; the recorded id becomes a resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
