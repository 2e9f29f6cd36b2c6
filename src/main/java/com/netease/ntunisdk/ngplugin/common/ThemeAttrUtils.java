/*
 * Resolves attributes against a context's theme. resolveThemeAttr does the lookup and returns null
 * when the theme lacks the attribute. requireThemeAttr turns that null into an
 * IllegalArgumentException naming the component and the attribute, and getBooleanThemeAttr reads a
 * boolean with a fallback.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Helper methods to resolve theme attribute values from a context's theme.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ThemeAttrUtils {

  /**
   * mrClassName is used only in the error message, and the attribute's resource name is looked up
   * only when resolution fails.
   */
  @NonNull
  public static TypedValue requireThemeAttr(
      @NonNull Context context, @AttrRes int attributeId, @NonNull String mrClassName) {
    TypedValue value = resolveThemeAttr(context, attributeId);
    if (value == null) {
      throw new IllegalArgumentException(
          String.format(
              "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute"
                  + " in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
              mrClassName, context.getResources().getResourceName(attributeId)));
    }
    return value;
  }

  @Nullable
  public static TypedValue resolveThemeAttr(@NonNull Context context, @AttrRes int attributeId) {
    TypedValue outValue = new TypedValue();
    // resolveRefs set to true follows attribute references to the final value. A fresh TypedValue
    // is made on each call, so callers never share a result.
    if (context.getTheme().resolveAttribute(attributeId, outValue, /* resolveRefs= */ true)) {
      return outValue;
    }
    return null;
  }

  /**
   * Returns the boolean value of the given attribute in the context's theme, or the default value if it is not set.
   */
  public static boolean getBooleanThemeAttr(@NonNull Context context,
                                            @AttrRes int attributeId, boolean defaultValue) {
    TypedValue value = resolveThemeAttr(context, attributeId);
    // A boolean attribute set to true has nonzero data and gives true. An attribute that resolves
    // to another type, such as a dimension, gives defaultValue, just like an unset one.
    return value != null && value.type == TypedValue.TYPE_INT_BOOLEAN ? value.data != 0 : defaultValue;
  }
}
