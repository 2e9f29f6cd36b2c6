/*
 * Implements ShapeAppearanceModel.a with a stored corner size. Its one method wraps any argument
 * that is not a qv2 in an l7 built from cornerSize, and returns a qv2 as it is.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

public final class CornerSizeTransform implements ShapeAppearanceModel.a {
   public final float cornerSize;

   public CornerSizeTransform(float cornerSize) {
      this.cornerSize = cornerSize;
   }

   @NonNull
   @Override
   public final j70 oooOoo(@NonNull j70 edgeTreatment) {
      if (!(edgeTreatment instanceof qv2)) {
         edgeTreatment = new l7(cornerSize, edgeTreatment);
      }

      return edgeTreatment;
   }
}
