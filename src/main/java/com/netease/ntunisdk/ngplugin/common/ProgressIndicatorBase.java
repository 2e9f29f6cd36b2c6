/*
 * Reads a progress indicator's track and color settings from styled attributes once, in the
 * constructor, into public fields that subclasses use when they implement updateIndicator.
 * Thickness is read before corner radius because the radius is clamped by the thickness. Track
 * color is read last because its default comes from the first indicator color.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.StyleRes;

import com.google.android.material.R;

public abstract class ProgressIndicatorBase {

  @Px 
  public int trackThickness;
  @Px 
  public int trackCornerRadius;
  public int showAnimationBehavior;
  public int hideAnimationBehavior;
  @ColorInt public int trackColor;
  @NonNull  public int[] indicatorColors = new int[0];
  public ProgressIndicatorBase(
      @NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int styleRes) {
    final int defaultTrackThickness =
        context
            .getResources()
            .getDimensionPixelSize(R.dimen.mtrl_progress_track_thickness);

    TypedArray a =
        ThemeAttributes.obtainStyledAttributes(
            context, attrs, R.styleable.BaseProgressIndicator, defStyleAttr, styleRes);

    trackThickness =
        ColorResolver.getDimensionPixelSizeAttr(
            context, a, R.styleable.BaseProgressIndicator_trackThickness, defaultTrackThickness);

    // The radius never exceeds half the thickness. With a 4 px track and a 10 px radius attribute,
    // the result is 2 px.
    trackCornerRadius =
        Math.min(
            ColorResolver.getDimensionPixelSizeAttr(
                context,
                a,
                R.styleable.BaseProgressIndicator_trackCornerRadius,
                0),
            trackThickness / 2);

    showAnimationBehavior =
        a.getInt(R.styleable.BaseProgressIndicator_showAnimationBehavior, 0);
    hideAnimationBehavior =
        a.getInt(R.styleable.BaseProgressIndicator_hideAnimationBehavior, 0);

    // With no indicatorColor attribute, the single color is the theme's colorPrimary, with -1
    // passed as the fallback.
    if (!a.hasValue(R.styleable.BaseProgressIndicator_indicatorColor)) {
      indicatorColors =
          new int[] {
            ColorHelper.resolveThemeColor(context, R.attr.colorPrimary, -1)
          };
    } else {
      TypedValue value =
          a.peekValue(R.styleable.BaseProgressIndicator_indicatorColor);
      // A direct color value yields one color. A reference is read as an integer array resource,
      // and an empty array throws, so indicatorColors[0] below always exists.
      if (value.type != TypedValue.TYPE_REFERENCE) {
        indicatorColors =
            new int[] {
              a.getColor(
                      R.styleable.BaseProgressIndicator_indicatorColor,
                      -1)
            };
      } else {
        indicatorColors =
            context
                .getResources()
                .getIntArray(
                    a.getResourceId(R.styleable.BaseProgressIndicator_indicatorColor, -1));
        if (indicatorColors.length == 0) {
          throw new IllegalArgumentException(
                  "indicatorColors cannot be empty when indicatorColor is not used.");
        }
      }
    }

    if (a.hasValue(R.styleable.BaseProgressIndicator_trackColor)) {
      trackColor = a.getColor(R.styleable.BaseProgressIndicator_trackColor,
                      -1);
    } else {
      // Without a trackColor attribute, the track takes the first indicator color with the theme's
      // disabledAlpha applied, defaulting to 0.2. With 0.2, the alpha passed is (int)(0.2 * 255) =
      // 51.
      trackColor = indicatorColors[0];
      TypedArray disabledAlphaTypedArray =
          context.getTheme().obtainStyledAttributes(new int[] {android.R.attr.disabledAlpha});
      float disabledAlpha = disabledAlphaTypedArray.getFloat(0, 0.2f);
      disabledAlphaTypedArray.recycle();

      trackColor = ColorHelper.applyAlpha(trackColor, (int) (disabledAlpha * 255));
    }

    // Recycled only after every read, because a TypedArray must not be used once it has been
    // recycled.
    a.recycle();
  }

  public abstract void updateIndicator();
}
