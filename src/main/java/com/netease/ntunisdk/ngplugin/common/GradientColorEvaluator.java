/*
 * Interpolates gradient color stops between keyframes. Every call writes its result into one
 * reused GradientColorStops.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.List;

public final class GradientColorEvaluator extends KeyframeAnimation<GradientColorStops> {

  public final GradientColorStops result;

  /**
   * The result arrays are sized from the first keyframe's start value, or 0 if that value is null.
   * Each call returns this same object, so a caller that keeps a value must copy it.
   */
  public GradientColorEvaluator(List<Keyframe<GradientColorStops>> keyframes) {
    super(keyframes);
    GradientColorStops firstStops = keyframes.get(0).startValue;
    int numColors = firstStops != null ? firstStops.colors.length : 0;
    result = new GradientColorStops(new float[numColors], new int[numColors]);
  }

  @Override
  public final GradientColorStops ooOOoo(
      Keyframe<GradientColorStops> keyframe, float keyframeProgress) {
    GradientColorStops start = keyframe.startValue;
    GradientColorStops end = keyframe.endValue;
    int[] startColors = start.colors;
    int[] endColors = end.colors;
    // Stops are paired by index, so both ends need equal counts; for example, 3 colors against 4
    // throws instead of interpolating.
    if (startColors.length != endColors.length) {
      throw new IllegalArgumentException(TextJoiner.appendAndBuild(new StringBuilder("Cannot interpolate between gradients. Lengths vary (")
          .append(startColors.length).append(" vs "), endColors.length, ")"));
    }
    // Interpolates each stop's position and color between the two keyframes.
    for (int i = 0; i < startColors.length; i++) {
      float startPosition = start.positions[i];
      float endPosition = end.positions[i];
      result.positions[i] = MathHelper.interpolate(endPosition, startPosition, keyframeProgress, startPosition);
      result.colors[i] = ColorInterpolator.evaluate(keyframeProgress, startColors[i], endColors[i]);
    }
    return result;
  }
}
