/*
 * Draws a drop shadow behind a FrameLayout's children by rendering them once into an offscreen
 * bitmap, keeping only their alpha, and redrawing that alpha blurred, tinted and shifted.
 * Subclasses supply the starting radius, distance, angle, color and on/off state through the
 * abstract defaults, which the constructor applies only after `resources` is set. Each setter that
 * changes geometry or color ends in updateShadowOffsets, which recomputes the offset, pads left
 * and right to make room, and calls requestLayout. That override marks the cached bitmap dirty, so
 * dispatchDraw rebuilds it on the next frame at the size onMeasure recorded. Detaching recycles
 * the bitmap.
 */
package com.netease.mpay.widget.shadow;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.FloatRange;

import com.netease.mpay.GlobalConfig;
import com.netease.mpay.Logger2;
import com.netease.mpay.widget.CodecUtil;

public abstract class ShadowLayout extends FrameLayout {

    public abstract float defaultShadowRadius();
    public abstract float defaultShadowDistance();
    public abstract float defaultShadowAngle();
    public abstract int defaultShadowColor();
    public abstract boolean getIsShadowed();

    protected Resources resources;

    /**
     * One paint serves both steps: tinting the shadow inside the bitmap and drawing the bitmap on
     * screen. It carries the blur mask filter set by setShadowRadius.
     */
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG) {
        {
            setDither(true);
            setFilterBitmap(true);
        }
    };
    private final Canvas shadowCanvas = new Canvas();
    /**
     * Spec size from the last onMeasure; its width and height fix the size of the shadow bitmap.
     */
    private final Rect measuredRect = new Rect();

    /**
     * True when the cached bitmap no longer matches layout, color or geometry; it starts true so
     * the first shadowed draw builds the bitmap.
     */
    private boolean bitmapDirty = true;
    private float shadowRadius, shadowDistance, shadowAngle, shadowOffsetX, shadowOffsetY;
    private boolean shadowed;
    private int shadowColor, shadowAlpha;
    private Bitmap shadowBitmap;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Must be set before the defaults below are read, because subclass default methods resolve
        // through it while their own constructors have not yet run.
        resources = context.getResources();
        setWillNotDraw(false);

        try {
            // Software rendering lets the blur mask filter take effect; if this throws, the error
            // is logged and construction carries on.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } catch (Throwable e) {
            Logger2.logException(e);
        }

        setIsShadowed(getIsShadowed());
        setShadowRadius(defaultShadowRadius());
        setShadowDistance(defaultShadowDistance());
        setShadowAngle(defaultShadowAngle());
        setShadowColor(defaultShadowColor());
    }

    private int computeShadowColor(boolean isOpaque) {
        // With isOpaque true the result keeps the shadow's RGB at full alpha; otherwise it uses
        // the alpha saved by setShadowColor, e.g. 0x40000000 gives black at alpha 64.
        int alpha = isOpaque ? 255 : shadowAlpha;
        return Color.argb(alpha, Color.red(shadowColor), Color.green(shadowColor), Color.blue(shadowColor));
    }

    /**
     * Update the shadow params after a change to shadow distance, radius and angle.
     */
    private void updateShadowOffsets() {
        // Turns the angle from degrees into a vector of length shadowDistance; at 90 degrees with
        // distance 6 this gives X about 0 and Y 6, so the shadow falls straight down.
        shadowOffsetX = (float) (shadowDistance * Math.cos(shadowAngle / 180.0f * Math.PI));
        shadowOffsetY = (float) (shadowDistance * Math.sin(shadowAngle / 180.0f * Math.PI));

        // Horizontal room only: distance plus blur radius, truncated, e.g. 6 + 4.5 gives 10 px on
        // the left and right, with no top or bottom padding.
        int shadowSpace = (int) (shadowDistance + shadowRadius);
        setPadding(shadowSpace, 0, shadowSpace, 0);
        requestLayout();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {

        if(GlobalConfig.defaultFlagTrue){
            // Once CodecUtil.isFlagSet(8) reports true, the shared global flag is cleared and
            // nothing here sets it back, so shadows are skipped while it stays false.
            GlobalConfig.defaultFlagTrue = !CodecUtil.isFlagSet(8);
        }
        if (GlobalConfig.defaultFlagTrue && shadowed) {
            if (bitmapDirty) {
                // With no size recorded yet, a 1x1 placeholder stands in and the dirty flag stays
                // set, so the real bitmap is built on a later frame.
                if (measuredRect.width() == 0 || measuredRect.height() == 0) {
                    shadowBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
                }
                else {
                    // Create a bitmap for holding our shadow.
                    Bitmap bitmap = Bitmap.createBitmap(measuredRect.width(), measuredRect.height(), Bitmap.Config.ARGB_8888);
                    shadowBitmap = bitmap;
                    shadowCanvas.setBitmap(shadowBitmap);
                    // Cleared before the children are drawn offscreen, so a layout request raised
                    // during that draw leaves the bitmap dirty for the next frame.
                    bitmapDirty = false;
                    super.dispatchDraw(shadowCanvas);

                    // Extract the alpha to be used for the shadow.
                    Bitmap shadowExtractBitmap = shadowBitmap.extractAlpha();

                    // Now render the shadow using the original alpha.
                    shadowCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    // The extracted alpha is tinted with the color's own alpha, blurred by the
                    // paint's mask filter and shifted by the offsets from updateShadowOffsets.
                    shadowPaint.setColor(computeShadowColor(false));
                    shadowCanvas.drawBitmap(shadowExtractBitmap, shadowOffsetX, shadowOffsetY, shadowPaint);

                    // Clean up the extracted bitmap.
                    shadowExtractBitmap.recycle();
                }
            }

            // Now render again with the cached shadow bitmap.
            shadowPaint.setColor(computeShadowColor(true));
            // The paint was just set to full alpha, so the cached bitmap is not faded a second
            // time. The null and recycled checks skip the shadow until a new bitmap exists, for
            // example after onDetachedFromWindow has cleared it.
            if (shadowCanvas != null && shadowBitmap != null && (!shadowBitmap.isRecycled())) {
                canvas.drawBitmap(shadowBitmap, 0.0f, 0.0f, shadowPaint);
            }
        }
        // Children are drawn last, on top of the shadow, and they are drawn alone when shadowing
        // is off or the global flag is cleared.
        super.dispatchDraw(canvas);
    }

    public float getShadowDistance() {
        return shadowDistance;
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (shadowBitmap != null) {
            shadowBitmap.recycle();
            shadowBitmap = null;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stores the sizes from the specs, not the measured dimensions.
        measuredRect.set(0, 0, MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public void requestLayout() {
        // Any layout request, including one raised by a child, forces the shadow bitmap to be
        // rebuilt.
        bitmapDirty = true;
        super.requestLayout();
    }

    /**
     * Enables or disables the shadow for this shadowed widget.
     */
    public void setIsShadowed(final boolean isShadowed) {
        shadowed = isShadowed;
        // Uses postInvalidate so it can be called off the UI thread. It does not mark the bitmap
        // dirty, so toggling reuses the cached shadow.
        postInvalidate();
    }

    /**
     * Sets the shadow angle of the shadowed widget to the given value.
     */
    public void setShadowAngle(@FloatRange(from = 0.0f, to = 360.0f) final float shadowAngle) {
        // Clamped to 0..360, e.g. -30 becomes 0 and 400 becomes 360.
        this.shadowAngle = Math.max(0.0f, Math.min(shadowAngle, 360.0f));
        updateShadowOffsets();
    }

    /**
     * Sets the color for the radiated shadow.
     */
    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        this.shadowAlpha = Color.alpha(shadowColor);
        // Goes through updateShadowOffsets so that the requestLayout it triggers rebuilds the
        // bitmap with the new tint.
        updateShadowOffsets();
    }

    /**
     * Sets the shadow distance of the shadowed widget to the given value.
     */
    public void setShadowDistance(float shadowDistance) {
        this.shadowDistance = shadowDistance;
        updateShadowOffsets();
    }

    /**
     * Sets the shadow radius of the shadowed widget to the given value. Minimum value is 0.1.
     */
    public void setShadowRadius(float shadowRadius) {
        // The floor of 0.1 is needed because BlurMaskFilter rejects radii of zero or less. In the
        // layout editor the method returns before building the filter or updating padding.
        this.shadowRadius = Math.max(0.1f, shadowRadius);
        if (isInEditMode()) {
            return;
        }
        shadowPaint.setMaskFilter(new BlurMaskFilter(this.shadowRadius, BlurMaskFilter.Blur.NORMAL));
        updateShadowOffsets();
    }

}
