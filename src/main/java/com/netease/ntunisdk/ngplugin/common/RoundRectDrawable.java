/*
 * Draws a filled rounded rectangle whose fill follows a ColorStateList and can be tinted by a
 * PorterDuff filter. Bounds changes go through updateBounds into boundsF and boundsRect, shrunk
 * for shadow padding when enabled. draw and getOutline both read these fields. State changes
 * re-pick the fill and rebuild the tint, and tint setters rebuild it and redraw.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public final class RoundRectDrawable extends Drawable {
    public ColorStateList colorStateList;
    public PorterDuffColorFilter tintFilter;
    public ColorStateList tintList;
    public float padding;
    /**
     * Off by default, so updateBounds uses the bounds as given.
     */
    public boolean paddingEnabled = false;
    public boolean useCompatPadding = true;
    /**
     * Blend mode for the tint, SRC_IN unless changed.
     */
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public float radius;
    public final Paint paint;
    public final RectF boundsF;
    public final Rect boundsRect;

    public RoundRectDrawable(float radius, ColorStateList colorStateList) {
        this.radius = radius;
        // paint must exist before setColorStateList runs below.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        this.paint = paint;
        setColorStateList(colorStateList);
        this.boundsF = new RectF();
        this.boundsRect = new Rect();
    }

    /**
     * A null rect means the current bounds. With padding on, the vertical inset is
     * ShadowDrawable.computeShadowOffset. The horizontal inset is padding, plus (1 −
     * COS_45)·radius in compat mode, and both are rounded up. Example: padding 4 plus a compat
     * term of 2.9 gives ceil(6.9) = 7 px per side.
     */
    public final void updateBounds(Rect rect) {
        if (rect == null) {
            rect = getBounds();
        }
        this.boundsF.set(rect.left, rect.top, rect.right, rect.bottom);
        this.boundsRect.set(rect);
        if (this.paddingEnabled) {
            float computeShadowOffset = ShadowDrawable.computeShadowOffset(this.padding, this.radius, this.useCompatPadding);
            float horizontalInset = this.padding;
            float radius = this.radius;
            if (this.useCompatPadding) {
                horizontalInset = (float) (((1.0d - ShadowDrawable.COS_45) * radius) + horizontalInset);
            }
            this.boundsRect.inset((int) Math.ceil(horizontalInset), (int) Math.ceil(computeShadowOffset));
            // boundsF is copied back from the integer rect, so drawing and the outline use the
            // same inset area.
            this.boundsF.set(this.boundsRect);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Paint paint = this.paint;
        boolean filterApplied = true;
        // A colour filter set through setColorFilter wins, and the tint is applied only when the
        // paint has none. The tint is removed after drawing so the paint does not keep it.
        if (this.tintFilter == null || paint.getColorFilter() != null) {
            filterApplied = false;
        } else {
            paint.setColorFilter(this.tintFilter);
        }
        RectF rectF = this.boundsF;
        float radius = this.radius;
        canvas.drawRoundRect(rectF, radius, radius, paint);
        if (filterApplied) {
            paint.setColorFilter(null);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // The corners outside the rounded shape stay transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override // android.graphics.drawable.Drawable
    public final void getOutline(Outline outline) {
        outline.setRoundRect(this.boundsRect, this.radius);
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean isStateful() {
        ColorStateList colorStateList;
        ColorStateList tintList = this.tintList;
        if (tintList == null || !tintList.isStateful()) {
            // Stateful if the tint list, the colour list or the superclass is stateful; false only
            // when none of the three is.
            return !(((colorStateList = this.colorStateList) == null || !colorStateList.isStateful()) && !super.isStateful());
        }
        return true;
    }

    public final PorterDuffColorFilter createTintFilter(ColorStateList colorStateList, PorterDuff.Mode mode) {
        if (colorStateList == null || mode == null) {
            return null;
        }
        // A null list or mode gives no filter. Otherwise the tint colour is picked for the current
        // state, with 0 (transparent) when no state matches.
        return new PorterDuffColorFilter(colorStateList.getColorForState(getState(), 0), mode);
    }

    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        updateBounds(rect);
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean onStateChange(int[] stateSet) {
        // Falls back to the list's default colour. With a tint set, this returns true even when
        // the fill is unchanged, since the filter was rebuilt for the new state.
        int colorForState = this.colorStateList.getColorForState(stateSet, this.colorStateList.getDefaultColor());
        boolean changed = false;
        Paint paint = this.paint;
        if (colorForState != paint.getColor()) {
            changed = true;
        }
        if (changed) {
            paint.setColor(colorForState);
        }
        ColorStateList tintList = this.tintList;
        if (tintList == null || this.tintMode == null) {
            return changed;
        }
        this.tintFilter = createTintFilter(tintList, this.tintMode);
        return true;
    }

    public final void setColorStateList(ColorStateList colorStateList) {
        if (colorStateList == null) {
            // Null becomes a single transparent colour, so later lookups need no null checks.
            colorStateList = ColorStateList.valueOf(Color.TRANSPARENT);
        }
        this.colorStateList = colorStateList;
        // Picks the colour for the drawable's current state right away, so a new list shows
        // without waiting for a state change.
        this.paint.setColor(this.colorStateList.getColorForState(getState(), this.colorStateList.getDefaultColor()));
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
        // This alpha lasts only until the next setColor in setColorStateList or onStateChange,
        // which sets a full ARGB colour.
        this.paint.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTintList(ColorStateList colorStateList) {
        this.tintList = colorStateList;
        // Rebuilt for the current state; a null list clears the tint.
        this.tintFilter = createTintFilter(colorStateList, this.tintMode);
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTintMode(PorterDuff.Mode mode) {
        this.tintMode = mode;
        // A null mode clears the tint filter.
        this.tintFilter = createTintFilter(this.tintList, this.tintMode);
        invalidateSelf();
    }
}
