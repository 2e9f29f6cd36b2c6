/*
 * View binding over two image views, where the first image view is itself the root; the
 * constructor only stores both views.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding2 implements ViewBinding {
   @NonNull
   public final ImageView rootImage;
   @NonNull
   public final ImageView secondaryImage;

   public ImagePairBinding2(@NonNull ImageView rootImageView, @NonNull ImageView secondaryImageView) {
      this.rootImage = rootImageView;
      this.secondaryImage = secondaryImageView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootImage;
   }
}
