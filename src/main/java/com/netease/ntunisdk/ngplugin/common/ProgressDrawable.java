package com.netease.ntunisdk.ngplugin.common;

import android.animation.ObjectAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.provider.Settings;

import androidx.annotation.NonNull;

/**
 * Draws a progress indicator through its drawing delegate, using the positions and colors
 * supplied by its animator.
 */
public final class ProgressDrawable<S extends ProgressIndicatorBase> extends AnimatedDrawable {

  // The delegate drawing this drawable.
  public IndicatorDrawingDelegate<S> spec;
  // The animator supplying the indicator segments.
  public BaseIndicatorSpecAnimator<ObjectAnimator> animators;

  /**
   * Links the delegate and the animator back to this drawable so both can reach it.
   */
  public ProgressDrawable(
      @NonNull Context context,
      @NonNull ProgressIndicatorBase baseSpec,
      @NonNull IndicatorDrawingDelegate<S> drawingDelegate,
      @NonNull BaseIndicatorSpecAnimator<ObjectAnimator> indeterminateAnimator) {
    super(context, baseSpec);
    this.spec = drawingDelegate;
    drawingDelegate.drawable = this;
    this.animators = indeterminateAnimator;
    indeterminateAnimator.drawable = this;
  }

  /** Draws the track and indicator graphics onto the given canvas. */
  @Override
  public void draw(@NonNull Canvas canvas) {
    Rect clipBounds = new Rect();
    // Skips drawing when the bounds are empty, the drawable is hidden, or the clip region is
    // empty.
    if (getBounds().isEmpty() || !isVisible() || !canvas.getClipBounds(clipBounds)) {
      // Nothing to draw
      return;
    }
    // save and restore keep the delegate's canvas adjustments from leaking into later drawing.
    canvas.save();
    // Draw track and indicator graphics
    Rect bounds = getBounds();
    float fraction = getFraction();
    spec.indicatorSpec.validateSpec();
    spec.adjustCanvas(canvas, bounds, fraction);
    spec.fillTrack(canvas, this.paint);

    // Each segment i takes positions[2i] and positions[2i+1]. With 2 segments, positions needs at
    // least 4 entries, or the loop throws.
    for (int i = 0; i < this.animators.durations.length; i++) {
      spec.drawIndicator(
          canvas,
          this.paint,
          animators.positions[i * 2],
          animators.positions[i * 2 + 1],
          animators.durations[i]);
    }
    canvas.restore();
  }

  @Override
  public int getIntrinsicHeight() {
  
    return spec.getPreferredHeight();
  }

  @Override
  public int getIntrinsicWidth() {
    return spec.getPreferredWidth();
  }

  @Override
  public boolean setVisible(boolean visible, boolean restart, boolean animate) {
    boolean changed = super.setVisible(visible, restart, animate);
    // Stops the animator at once when the drawable is not running after the visibility change.
    if (!isRunning()) {
      animators.cancelAnimatorImmediately();
    }
    ContentResolver contentResolver = this.context.getContentResolver();
    // Reads the system animator duration scale; the value is not used
    Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0F);
    // The animator restarts only when the drawable becomes visible and the change is animated.
    if (visible && animate) {
      animators.startAnimator();
    }
    return changed;
  }
}
