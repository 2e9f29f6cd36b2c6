package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.netease.kolcommon.R;

/**
 * Every load, pause and resume first checks the context. If
 * ActivityCompatHelper.assertValidRequest rejects it, the method returns without doing anything.
 */
public final class GlideImageEngine implements ImageEngine {

  @Override public final void loadGridImage(Context context, String url,
      ImageView imageView) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    ((ax2) ((ax2) ((ax2) Glide.oooOoo(context).OOOooO(context)
        .f(url)
        .c(200, 200))
        .oooOoo())
        .d(R.drawable.ps_image_placeholder))
        .x(imageView);
  }

  @Override public final void loadImage(Context context, String url,
      ImageView imageView) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    Glide.oooOoo(context).OOOooO(context)
        .f(url)
        .x(imageView);
  }

  /**
   * maxWidth and maxHeight are passed on as given and are not checked here.
   */
  @Override public final void loadImage(Context context, ImageView imageView,
      String url, int maxWidth, int maxHeight) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    ((ax2) Glide.oooOoo(context).OOOooO(context)
        .f(url)
        .c(maxWidth, maxHeight))
        .x(imageView);
  }

  @Override public final void loadAlbumCover(Context context, String url,
      ImageView imageView) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    ((ax2) ((ax2) ((ax2) ((ax2) Glide.oooOoo(context).OOOooO(context)
        .OOOooO()
        .B(url)
        .c(180, 180))
        .k())
        .r(new av(), new sz2(8)))
        .d(R.drawable.ps_image_placeholder))
        .x(imageView);
  }

  /**
   * Pause and resume share the same guard, so with an invalid context neither one touches request
   * state.
   */
  @Override public final void pauseRequests(Context context) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    Glide.oooOoo(context).OOOooO(context).g();
  }

  @Override public final void resumeRequests(Context context) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    Glide.oooOoo(context).OOOooO(context).h();
  }

  /**
   * The shared instance is created once, when InstanceHolder is first used, through JVM class
   * initialisation.
   */
  public static final class InstanceHolder {
    public static final GlideImageEngine instance = new GlideImageEngine();
  }
}
