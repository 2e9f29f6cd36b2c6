/*
 * Draws a round-rect border whose paint carries a vertical linear gradient, built from six colour
 * stops that are each composited over currentColor. The shader is built lazily in draw and rebuilt
 * only when needsGradientUpdate is set; onBoundsChange and onStateChange set it. onStateChange
 * also moves currentColor to the strokeColors entry for the new state. Only shapes the
 * ShapeAppearanceModel reports as round rects are drawn or padded, while getOutline also handles
 * other shapes through a path. The constant state hands back this same instance.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeAppearancePathProvider;
import androidx.core.graphics.ColorUtils;

/**
 * 中间透明渐变描边；圆角支持
 * A {@link Drawable} 有中心渐变描边；支持圆角
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class GradientBorderDrawable extends Drawable  {

    // Paint used to draw the gradient stroke
    @NonNull
    public final Paint strokePaint;

    // Path used for the outline of shapes that are not a simple round rect
    public final Path path = new Path();

    public final Rect boundsRect = new Rect();

    @NonNull public final ShapeAppearancePathProvider pathProvider = ShapeAppearancePathProvider.getInstance();
    public ShapeAppearanceModel shapeModel;
    public final RectF strokeRect;
    public final RectF shapeBounds;
    // Stroke width in pixels
    @Dimension
    public float strokeWidth;
    // The stroke color list
    @Nullable public ColorStateList strokeColors;
    // The current color of the stroke
    @ColorInt public int currentColor;
    // The colors with which to create the gradient
    @ColorInt public int topColor;
    @ColorInt public int bottomColor;
    // The intermediate colors with which to create the gradient
    @ColorInt public int upperMidColor;
    @ColorInt public int lowerMidColor;
    // Flag indicating whether our gradient colors need to be updated
    public boolean needsGradientUpdate = true;
    @NonNull public final BorderConstantState constantState = new BorderConstantState();

    /**
     * newDrawable returns the outer instance itself, so every drawable obtained from this state
     * shares one paint, one set of colours and one set of bounds.
     */
    public final class BorderConstantState extends ConstantState {

        @Override
        public int getChangingConfigurations() {
            return 0;
        }

        @NonNull
        @Override
        public Drawable newDrawable() {
            return GradientBorderDrawable.this;
        }
    }

    /** Create a new {@link GradientBorderDrawable}. */
    public GradientBorderDrawable(ShapeAppearanceModel shapeModel) {
        strokeRect = new RectF();
        shapeBounds = new RectF();
        this.shapeModel = shapeModel;
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (needsGradientUpdate) {
            LinearGradient strokeGradient;
            copyBounds(boundsRect);
            // h is the stroke width as a fraction of the height: with strokeWidth 4 and a
            // 100-pixel height it is 0.04, giving stops 0, 0.04, 0.5, 0.5, 0.96, 1. The outer
            // colours therefore change only across stroke-sized bands at the top and bottom.
            float h = strokeWidth / boundsRect.height();
            // Compositing a zero-alpha colour over currentColor yields currentColor itself, so
            // both middle stops take currentColor's value and are transparent only when its alpha
            // is zero.
            int[] colors =
                    new int[] {
                            ColorUtils.compositeColors(topColor, currentColor),
                            ColorUtils.compositeColors(upperMidColor, currentColor),
                            ColorUtils.compositeColors(ColorUtils.setAlphaComponent(upperMidColor, 0), currentColor),
                            // Same color with 0 alpha, so the middle of the gradient is transparent
                            ColorUtils.compositeColors(ColorUtils.setAlphaComponent(lowerMidColor, 0), currentColor),
                            ColorUtils.compositeColors(lowerMidColor, currentColor),
                            ColorUtils.compositeColors(bottomColor, currentColor),
                    };
            float[] positions = new float[] {0, h, .5f, .5f, 1 - h, 1};
            // The gradient runs straight down from the bounds top to the bounds bottom, and CLAMP
            // holds the end colours beyond those rows.
            strokeGradient = new LinearGradient(0, boundsRect.top, 0, boundsRect.bottom, colors, positions,
                    Shader.TileMode.CLAMP);
            strokePaint.setShader(strokeGradient);
            needsGradientUpdate = false;
        }

        // This is half of the paint's own stroke width, because a stroke is centred on its path;
        // insetting by it keeps the whole stroke inside the bounds. The gradient and the padding
        // use the strokeWidth field instead, which is a separate value.
        float strokeThickness = strokePaint.getStrokeWidth() / 2.0f;
        copyBounds(boundsRect);
        strokeRect.set(boundsRect);
        shapeBounds.set(getBounds());
        // The radius is capped at half the width, so a 60-pixel-wide border with a 40-pixel
        // top-left corner gets radius 30; only the top-left corner size is read.
        float radius =
                Math.min(
                        shapeModel.getTopLeftCornerSize().getCornerSize(shapeBounds),
                        strokeRect.width() / 2.0f);
        shapeBounds.set(getBounds());
        // Shapes that are not uniform round rects are not drawn at all.
        if (shapeModel.isRoundRect(shapeBounds)) {
            // If we have a simple, uniform round rect, use drawRoundRect.
            strokeRect.inset(strokeThickness, strokeThickness);
            canvas.drawRoundRect(strokeRect, radius, radius, strokePaint);
        }
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        strokePaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // A zero or negative strokeWidth reports the drawable as fully transparent.
        return strokeWidth > 0 ? PixelFormat.TRANSLUCENT : PixelFormat.TRANSPARENT;
    }

    @Override
    public boolean getPadding(@NonNull Rect rect) {
        shapeBounds.set(getBounds());
        if (shapeModel.isRoundRect(shapeBounds)) {
            int padding = Math.round(strokeWidth);
            rect.set(padding, padding, padding, padding);
        }
        // Returns true even when the shape is not a round rect; rect then keeps the values the
        // caller passed in.
        return true;
    }

    @Nullable
    @Override
    public ConstantState getConstantState() {
        return constantState;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void getOutline(@NonNull Outline outline) {
        shapeBounds.set(getBounds());
        if (shapeModel.isRoundRect(shapeBounds)) {
            shapeBounds.set(getBounds());
            // This radius is the raw top-left corner size, without the half-width cap that draw
            // applies.
            float radius = shapeModel.getTopLeftCornerSize().getCornerSize(shapeBounds);
            outline.setRoundRect(getBounds(), radius);
        } else {
            copyBounds(boundsRect);
            strokeRect.set(boundsRect);
            Path path = this.path;
            pathProvider.calculatePath(shapeModel, 1.0f, strokeRect, path);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // From Android R, setPath accepts any path; earlier versions take only convex
                // paths.
                outline.setPath(path);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    // On Q a non-convex path throws IllegalArgumentException, and catching it
                    // leaves the outline as it was.
                    outline.setConvexPath(path);
                } catch (IllegalArgumentException e) {
                    // Path is not convex; leave the outline unchanged
                }
            } else {
                if (path.isConvex()) {
                    outline.setConvexPath(path);
                }
            }
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // The gradient is laid out against the bounds top, bottom and height, so any bounds change
        // forces a rebuild on the next draw.
        needsGradientUpdate = true;
    }

    @Override
    public boolean isStateful() {
        return (strokeColors != null && strokeColors.isStateful()) || super.isStateful();
    }

    @Override
    public boolean onStateChange(int[] state) {
        if (strokeColors != null) {
            // Falls back to currentColor when the list has no entry for this state, which leaves
            // the colour unchanged.
            int newStrokeColor = strokeColors.getColorForState(state, currentColor);
            if (newStrokeColor != currentColor) {
                needsGradientUpdate = true;
                currentColor = newStrokeColor;
            }
        }
        if (needsGradientUpdate) {
            invalidateSelf();
        }
        // Returning true tells the framework that a redraw is needed. This also happens when a
        // rebuild is already pending from a bounds change, even if the colour stayed the same.
        return needsGradientUpdate;
    }
}
