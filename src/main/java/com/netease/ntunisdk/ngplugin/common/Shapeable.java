package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapeAppearanceModel;

/** Something whose shape is described by a {@link ShapeAppearanceModel}. */
public interface Shapeable {

  /**
   * Implementations must never return null, so callers may use the result directly.
   */
  @NonNull
  ShapeAppearanceModel getShapeAppearanceModel();

  void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel);
}
