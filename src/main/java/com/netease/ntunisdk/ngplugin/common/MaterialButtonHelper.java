/*
 * Builds and maintains the layered background of a MaterialButton from the tint, corner radius,
 * inset, elevation and shape fields held here. updateBackground puts a surface shape under a fill
 * shape and wraps them in an inset drawable. It then wraps that in a ripple drawable with a white
 * shape mask and installs the ripple as the button's internal background. The other update methods
 * reach back into that stored ripple through getShapeDrawable and getStrokeDrawable. Their
 * drawable changes take effect only once updateBackground has stored a ripple; before that the
 * lookups return null.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP) public final class MaterialButtonHelper {
    /**
     * Corner radius given to both the fill and surface shapes whenever they are built or
     * refreshed.
     */
    public int cornerRadius;
    @Nullable
    public ColorStateList backgroundTint;
    @Nullable
    public PorterDuff.Mode tintMode;
    @Nullable
    public ColorStateList rippleColor;
    /**
     * Used as the fill color of the fill shape, in both updateBackground and updateStrokeTint.
     */
    @Nullable
    public ColorStateList strokeTint;
    @Nullable
    public ShapeDrawable2 rippleMask;
    /**
     * Set by updateBackground; every drawable lookup walks down from this ripple and returns null
     * while it is unset.
     */
    public RippleDrawable rippleDrawable;
    public final MaterialButton button;
    @NonNull
    public ShapeConfig shapeAppearance;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public boolean checkable;
    public int insetStart;
    public boolean useSurfaceColor = false;
    public int elevation;
    /**
     * When true, setInsets no longer rebuilds the background and only adjusts padding.
     */
    public boolean initialized = false;
    public boolean checked = false;
    public boolean shadowEnabled = true;

    public MaterialButtonHelper(MaterialButton button, @NonNull ShapeConfig shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * Stores new top and bottom insets and shifts the button's top and bottom padding by the
     * change, so content moves with the inset background. Example: padding top 10, old inset 4,
     * new inset 6 gives padding top 10 + 6 - 4 = 12. Start and end padding are written back
     * unchanged.
     */
    public final void setInsets(@Dimension int top, @Dimension int bottom) {
        View view = this.button;
        // Padding is read before anything changes so the final write adds only the inset
        // difference to the values already in place.
        int paddingStart = ViewCompat.getPaddingStart(view);
        int paddingTop = view.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(view);
        int paddingBottom = view.getPaddingBottom();
        int oldTop = this.insetTop;
        int oldBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        if (!this.initialized) {
            updateBackground();
        }
        ViewCompat.setPaddingRelative(view, paddingStart, paddingTop + top - oldTop, paddingEnd, paddingBottom + bottom - oldBottom);
    }

    /**
     * Swaps the shape model on whichever of the fill, surface and stroke drawables exist, skipping
     * null lookups, so it does no drawable work before a background is built; the stored model is
     * still used by the next updateBackground.
     */
    public final void updateShapeAppearance(@NonNull ShapeConfig shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (getStrokeDrawable() != null) {
            getStrokeDrawable().setShapeAppearanceModel(shapeAppearance);
        }
    }

    /**
     * Rebuilds every background drawable from the current fields and replaces the button's
     * background, so changed tints, radius, insets or shape take effect; rippleMask and
     * rippleDrawable are replaced on each call.
     */
    public final void updateBackground() {
        ShapeDrawable2 fillDrawable = new ShapeDrawable2(shapeAppearance);
        MaterialButton button = this.button;
        fillDrawable.initializeContext(button.getContext());
        // backgroundTint tints the fill shape, while its fill color comes from strokeTint below.
        DrawableCompat.setTintList(fillDrawable, backgroundTint);
        PorterDuff.Mode tintMode = this.tintMode;
        if (tintMode != null) {
            DrawableCompat.setTintMode(fillDrawable, tintMode);
        }
        float cornerRadiusValue = cornerRadius;
        ColorStateList strokeColors = strokeTint;
        fillDrawable.setCornerRadius(cornerRadiusValue);
        fillDrawable.setFillColor(strokeColors);
        ShapeDrawable2 surfaceDrawable = new ShapeDrawable2(shapeAppearance);
        surfaceDrawable.setTint(Color.TRANSPARENT);
        float surfaceCornerRadius = cornerRadius;
        // Resolves the theme's colorSurface attribute only when useSurfaceColor is set; otherwise
        // the surface stays transparent.
        int surfaceColor = this.useSurfaceColor ? ColorHelper.resolveViewThemeColor(R.attr.colorSurface, button) : Color.TRANSPARENT;
        surfaceDrawable.setCornerRadius(surfaceCornerRadius);
        surfaceDrawable.setFillColor(ColorStateList.valueOf(surfaceColor));
        this.rippleMask = new ShapeDrawable2(shapeAppearance);
        DrawableCompat.setTint(this.rippleMask, Color.WHITE);
        ColorStateList rippleColors = RippleColors.sanitizeRippleColor(this.rippleColor);
        // Surface comes first so it is drawn under the fill; getShapeDrawable depends on these
        // positions.
        Drawable[] layers = {surfaceDrawable, fillDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        int left = insetLeft;
        int top = this.insetTop;
        int right = insetRight;
        int bottom = insetBottom;
        // Only the layered shapes are inset; the ripple mask is passed to the ripple separately,
        // not through this wrapper.
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, left, top, right, bottom);
        ShapeDrawable2 rippleMaskDrawable = this.rippleMask;
        // The white-tinted mask gives the ripple an opaque shape that bounds where the ripple
        // color is drawn.
        this.rippleDrawable = new RippleDrawable(rippleColors, insetDrawable, rippleMaskDrawable);
        button.setInternalBackground(this.rippleDrawable);
        // The fill shape of the new background takes the stored elevation and the button's current
        // drawable state, so it matches the button's state straight away.
        ShapeDrawable2 shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(elevation);
            shapeDrawable.setState(button.getDrawableState());
        }
    }

    @Nullable
    public final StrokeShapeDrawable getStrokeDrawable() {
        LayerDrawable layerDrawable = rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                return (StrokeShapeDrawable) this.rippleDrawable.getDrawable(2);
            }
            return (StrokeShapeDrawable) this.rippleDrawable.getDrawable(1);
        }
        return null;
    }

    // Layer 0 of the inset layer list is the surface drawable, layer 1 the fill drawable.
    @Nullable
    public final ShapeDrawable2 getShapeDrawable(boolean background) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            // The casts expect the ripple's first layer to be the inset-wrapped layer list that
            // updateBackground builds.
            return (ShapeDrawable2) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!background ? 1 : 0);
        }
        return null;
    }

    /**
     * Reapplies the corner radius and the strokeTint fill color to the existing fill shape, then
     * refreshes the surface color from useSurfaceColor; it does nothing when no fill shape exists.
     */
    public final void updateStrokeTint() {
        // The surface color when useSurfaceColor is off.
        int surfaceColor = Color.TRANSPARENT;
        ShapeDrawable2 fillDrawable = getShapeDrawable(false);
        ShapeDrawable2 surfaceDrawable = getShapeDrawable(true);
        if (fillDrawable != null){
            float cornerRadiusValue = cornerRadius;
            ColorStateList strokeColors = strokeTint;
            fillDrawable.setCornerRadius(cornerRadiusValue);
            fillDrawable.setFillColor(strokeColors);
            // Update surface if we've invalidated/set the shape color
            if (surfaceDrawable != null) {
                float surfaceCornerRadius = cornerRadius;
                // The theme lookup runs on each call, so a change to useSurfaceColor shows on the
                // next call.
                if (this.useSurfaceColor) {
                    MaterialButton button = this.button;
                    surfaceColor = ColorHelper.resolveViewThemeColor(R.attr.colorSurface, button);
                }
                surfaceDrawable.setCornerRadius(surfaceCornerRadius);
                surfaceDrawable.setFillColor(ColorStateList.valueOf(surfaceColor));
            }
        }
    }
}
