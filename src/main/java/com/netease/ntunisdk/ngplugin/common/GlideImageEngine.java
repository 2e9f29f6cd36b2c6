/*
 * Loads images for the picture selector's ImageEngine through Glide. Every method first checks the
 * context with ActivityCompatHelper and does nothing if it fails. Grid cells and album covers get
 * a fixed decode size and a placeholder, while full images load at their own or a caller-given
 * size. A single shared instance lives in InstanceHolder.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.netease.kolcommon.R;

public final class GlideImageEngine implements ImageEngine {

  @Override public final void loadGridImage(Context context, String url,
      ImageView imageView) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    // Grid thumbnails are decoded at 200x200 and center-cropped, so each cell needs the same small
    // bitmap whatever the source size.
    Glide.with(context)
        .load(url)
        .override(200, 200)
        .centerCrop()
        .placeholder(R.drawable.ps_image_placeholder)
        .into(imageView);
  }

  @Override public final void loadImage(Context context, String url,
      ImageView imageView) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    Glide.with(context)
        .load(url)
        .into(imageView);
  }

  @Override public final void loadImage(Context context, ImageView imageView,
      String url, int maxWidth, int maxHeight) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    Glide.with(context)
        .load(url)
        .override(maxWidth, maxHeight)
        .into(imageView);
  }

  @Override public final void loadAlbumCover(Context context, String url,
      ImageView imageView) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    // Covers are decoded at 180 x 0.5 = 90px per side, then cropped to fill and given 8px rounded
    // corners, in that order.
    Glide.with(context)
        .asBitmap()
        .load(url)
        .override(180, 180)
        .sizeMultiplier(0.5f)
        .transform(new CenterCrop(), new RoundedCorners(8))
        .placeholder(R.drawable.ps_image_placeholder)
        .into(imageView);
  }

  @Override public final void pauseRequests(Context context) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    Glide.with(context).pauseRequests();
  }

  @Override public final void resumeRequests(Context context) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    Glide.with(context).resumeRequests();
  }

  /**
   * The JVM creates instance only when this holder class is first initialized, which gives lazy
   * creation without locking.
   */
  public static final class InstanceHolder {
    public static final GlideImageEngine instance = new GlideImageEngine();
  }
}
