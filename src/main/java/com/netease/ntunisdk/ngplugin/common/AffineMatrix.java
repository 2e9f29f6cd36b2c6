/*
 * Holds six immutable float values, named as the coefficients of a 2D affine matrix, and does
 * nothing beyond storing them; the annotation limits callers to API 21 and above.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Build;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class AffineMatrix {

  public final float scaleX;

  public final float skewY;

  public final float skewX;

  public final float scaleY;

  public final float translateX;

  public final float translateY;

  /**
   * Arguments follow the field order, with skewY before skewX, so callers must pass them in
   * exactly that order.
   */
  public AffineMatrix(
      float scaleX, float skewY, float skewX, float scaleY, float translateX, float translateY) {
    this.scaleX = scaleX;
    this.skewY = skewY;
    this.skewX = skewX;
    this.scaleY = scaleY;
    this.translateX = translateX;
    this.translateY = translateY;
  }
}
