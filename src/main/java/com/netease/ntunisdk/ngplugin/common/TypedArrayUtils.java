/*
 * Static helpers that read styled attributes from TypedArray and TintTypedArray. The drawable and
 * color readers resolve a referenced resource through AppCompatResources first and fall back to
 * the array's own value. The dimension reader follows theme attribute references. One further
 * helper reports whether the user's font scale is large.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TypedArrayUtils {

   @Nullable
   public static Drawable getDrawableAttr(@NonNull Context context, @NonNull TypedArray ta, @StyleableRes int index) {
      // The AppCompatResources result is used only when the attribute holds a non-zero resource id
      // and loading succeeds; in every other case the array's own getDrawable decides, which may
      // return null.
      Drawable icon = null;
      if (ta.hasValue(index)) {
         final int resourceId = ta.getResourceId(index, 0);
         if (resourceId != 0) {
            icon = AppCompatResources.getDrawable(context, resourceId);
            if (icon != null) {
               return icon;
            }
         }
      }
      return ta.getDrawable(index);
   }

   public static int getDimensionPixelSizeAttr(@NonNull Context context, @NonNull TypedArray ta, @StyleableRes int index, int defaultValue) {
      TypedValue value = new TypedValue();
      // A value of type TYPE_ATTRIBUTE is a reference to a theme attribute, so it is resolved
      // against the context's theme instead of read directly.
      if (ta.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
         int attributeResId = value.data;
         TypedArray tempTa = context.getTheme().obtainStyledAttributes(new int[]{attributeResId});
         int dimension = tempTa.getDimensionPixelSize(0, defaultValue);
         // The temporary array is recycled before returning, so it is not held past this call.
         tempTa.recycle();
         return dimension;
      } else {
         return ta.getDimensionPixelSize(index, defaultValue);
      }
   }

   public static boolean isLargeFontScale(@NonNull Context context) {
      Configuration configuration = context.getResources().getConfiguration();
      // The threshold is inclusive: a scale of 1.3 counts as large, and 1.15 does not.
      return configuration.fontScale >= 1.3f;
   }

   @Nullable
   public static ColorStateList getColorStateListAttr(@NonNull Context context, @NonNull TypedArray ta, @StyleableRes int index) {
      // The resolution order is the same as getDrawableAttr: a non-zero resource id through
      // AppCompatResources first, then the array's own color list.
      if (ta.hasValue(index)) {
         final int resourceId = ta.getResourceId(index, 0);
         if (resourceId != 0) {
            ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
            if (value != null) {
               return value;
            }
         }
      }
      //noinspection deprecation
      return ta.getColorStateList(index);
   }

   @Nullable
   public static ColorStateList getTintColorStateList(@NonNull Context context, @NonNull
           TintTypedArray ta, @StyleableRes int index) {
      // This mirrors getColorStateListAttr for AppCompat's TintTypedArray wrapper.
      if (ta.hasValue(index)) {
         final int resourceId = ta.getResourceId(index, 0);
         if (resourceId != 0) {
            ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
            if (value != null) {
               return value;
            }
         }
      }
      return ta.getColorStateList(index);
   }
}
