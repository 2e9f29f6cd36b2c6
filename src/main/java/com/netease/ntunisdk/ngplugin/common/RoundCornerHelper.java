/*
 * Draws rounded corners and an optional border for a view, from four corner radii and a stroke
 * width. init reads the RoundCorner attributes and allocates the paths, paint and arrays, so it
 * must run before the other methods that use them. Around the view's own drawing, beginLayer saves
 * a layer over the content rect and scales it in when there is a stroke. draw then clears the area
 * outside the rounded shape with DST_OUT, restores the layer and strokes the border. The radius
 * setters convert dp to pixels, rebuild the radii arrays and invalidate the view; updateSize keeps
 * the rects and circle radii in step with the view size.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.netease.kol.ext.ResourcesKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.kproduce.roundcorners.R;

public final class RoundCornerHelper {
    public float bottomLeftRadius;
    public float bottomRightRadius;
    /**
     * The content rect minus the rounded shape; draw fills it with DST_OUT to erase the corners.
     */
    public Path clipPath;
    /**
     * Spans 0,0 to width,height; it is both the layer bounds and the outline the corners are cut
     * from.
     */
    public RectF contentRect;
    public Context context;
    public int height;
    public Paint paint;
    /**
     * Inset by half the stroke width on each side, so a stroke centred on it stays inside the
     * view.
     */
    public RectF strokeRect;
    public Path strokePath;
    /**
     * Border corner radii as x,y pairs in Path order: top-left, top-right, bottom-right,
     * bottom-left. Unlike radii, these are not reduced by the stroke width.
     */
    public float[] strokeRadii;
    public View view;
    public float topLeftRadius;
    public float topRightRadius;
    /**
     * When true, updateSize sets all four radii from the view size, and init skips updateRadii.
     */
    public boolean circle;
    /**
     * Same layout as strokeRadii, but each value is reduced by strokeWidth; used for the clipped
     * content shape.
     */
    public float[] radii;
    public int width;
    public float strokeWidth;
    public int strokeColor;
    /**
     * DST_OUT clears destination pixels wherever the paint draws.
     */
    public PorterDuffXfermode xfermode;

    /**
     * Must be paired with draw(), whose restore() ends this layer.
     */
    public void beginLayer(Canvas canvas) {
        canvas.saveLayer(this.contentRect, null, Canvas.ALL_SAVE_FLAG);
        // 描边开启情况下绘制内容偏移
        if (strokeWidth > 0) {
            // Shrinks drawing around the centre so content sits inside a border of strokeWidth on
            // each side. For example, width 100 with stroke 4 gives an x scale of 92/100 = 0.92.
            canvas.scale((width - 2 * strokeWidth) / width, (height - strokeWidth * 2) / (float) height, width / 2.0F, height / 2.0F);
        }
    }

    public void updateSize(int newWidth, int newHeight) {
        this.width = newWidth;
        this.height = newHeight;
        if (this.circle) {
            // Example: 200 by 100 with stroke 4 gives 100/2 - 4 = 46 for every corner. updateRadii
            // then gives the content shape 42 and the border 46.
            float radius = 1.0f * Math.min(newHeight, newWidth) / 2.0f - this.strokeWidth;
            topLeftRadius = radius;
            topRightRadius = radius;
            bottomRightRadius = radius;
            bottomLeftRadius = radius;
            updateRadii();
        }
        RectF contentRect = this.contentRect;
        if (contentRect != null) {
            // The rects stay null until init, so calls before init update only the width and
            // height.
            contentRect.set(0.0f, 0.0f, newWidth, newHeight);
        }
        RectF strokeRect = this.strokeRect;
        if (strokeRect != null) {
            // Example: stroke 4 on a 200 by 100 view gives 2,2 to 198,98.
            strokeRect.set(strokeWidth / 2.0f, strokeWidth / 2.0f, newWidth - (this.strokeWidth / 2.0f), newHeight - (this.strokeWidth / 2.0f));
        }
    }

    public void setBottomLeftRadius(float dp) {
        // Each dp setter does nothing until init has set context, since the conversion needs its
        // resources.
        if (this.context == null) {
            return;
        }
        bottomLeftRadius = ResourcesKt.dp2pxF(this.context.getResources(), dp);
        // The arrays must be rebuilt, because draw reads radii and strokeRadii, not the single
        // corner fields.
        updateRadii();
        View view = this.view;
        if (view != null) {
            view.invalidate();
        }
    }

    public void setBottomRightRadius(float dp) {
        if (this.context == null) {
            return;
        }
        bottomRightRadius = ResourcesKt.dp2pxF(this.context.getResources(), dp);
        updateRadii();
        View view = this.view;
        if (view != null) {
            view.invalidate();
        }
    }

    public void setLeftRadius(float dp) {
        if (this.context == null) {
            return;
        }
        float dpToPx = ResourcesKt.dp2pxF(this.context.getResources(), dp);
        topLeftRadius = dpToPx;
        bottomLeftRadius = dpToPx;
        updateRadii();
        View view = this.view;
        if (view != null) {
            view.invalidate();
        }
    }

    public void setRightRadius(float dp) {
        if (this.context == null) {
            return;
        }
        float dpToPx = ResourcesKt.dp2pxF(this.context.getResources(), dp);
        bottomRightRadius = dpToPx;
        topRightRadius = dpToPx;
        updateRadii();
        View view = this.view;
        if (view != null) {
            view.invalidate();
        }
    }

    public void setBottomRadius(float dp) {
        if (this.context == null) {
            return;
        }
        float dpToPx = ResourcesKt.dp2pxF(this.context.getResources(), dp);
        bottomRightRadius = dpToPx;
        bottomLeftRadius = dpToPx;
        updateRadii();
        View view = this.view;
        if (view != null) {
            view.invalidate();
        }
    }

    public void setTopRadius(float dp) {
        if (this.context == null) {
            return;
        }
        float dpToPx = ResourcesKt.dp2pxF(this.context.getResources(), dp);
        topLeftRadius = dpToPx;
        topRightRadius = dpToPx;
        updateRadii();
        View view = this.view;
        if (view != null) {
            view.invalidate();
        }
    }

    public void setTopLeftRadius(float dp) {
        if (this.context == null) {
            return;
        }
        this.topLeftRadius = ResourcesKt.dp2pxF(this.context.getResources(), dp);
        updateRadii();
        View view = this.view;
        if (view != null) {
            view.invalidate();
        }
    }

    public void setTopRightRadius(float dp) {
        if (this.context == null) {
            return;
        }
        this.topRightRadius = ResourcesKt.dp2pxF(this.context.getResources(), dp);
        updateRadii();
        View view = this.view;
        if (view != null) {
            view.invalidate();
        }
    }

    /**
     * Needs no context and changes only the color used for the next border draw.
     */
    public void setStrokeColor(int color) {
        this.strokeColor = color;
        View view = this.view;
        if (view != null) {
            view.invalidate();
        }
    }

    public void setStrokeWidth(float dp) {
        if (this.context == null) {
            return;
        }
        this.strokeWidth = ResourcesKt.dp2pxF(this.context.getResources(), dp);
        View view = this.view;
        if (view != null) {
            // Both the radii and the rects depend on stroke width, so both are rebuilt. This
            // happens only when a view is set; otherwise only the field changes.
            updateRadii();
            updateSize(this.width, this.height);
            view.invalidate();
        }
    }

    public void updateRadii() {
        float[] radii = this.radii;
        float stroke = strokeWidth;
        float topLeft = topLeftRadius;
        // Each corner fills an x slot and a y slot. The content shape uses radius minus stroke, so
        // topLeft 20 with stroke 4 gives 16, while strokeRadii keeps 20.
        radii[0] = topLeft - stroke;
        radii[1] = topLeft - stroke;
        float topRight = topRightRadius;
        radii[2] = topRight - stroke;
        radii[3] = topRight - stroke;
        float bottomRight = bottomRightRadius;
        radii[4] = bottomRight - stroke;
        radii[5] = bottomRight - stroke;
        float bottomLeft = bottomLeftRadius;
        radii[6] = bottomLeft - stroke;
        radii[7] = bottomLeft - stroke;
        this.strokeRadii[1] = topLeft;
        this.strokeRadii[0] = topLeft;
        this.strokeRadii[3] = topRight;
        this.strokeRadii[2] = topRight;
        this.strokeRadii[5] = bottomRight;
        this.strokeRadii[4] = bottomRight;
        this.strokeRadii[7] = bottomLeft;
        this.strokeRadii[6] = bottomLeft;
    }

    /**
     * Ends the layer opened by beginLayer, then draws the border outside that layer.
     */
    public void draw(Canvas canvas) {
        this.paint.reset();
        this.strokePath.reset();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setXfermode(this.xfermode);
        // strokePath briefly holds the rounded content shape, not the border; it is reset and
        // rebuilt for the border below.
        this.strokePath.addRoundRect(this.contentRect, this.radii, Path.Direction.CCW);
        this.clipPath.reset();
        this.clipPath.addRect(this.contentRect, Path.Direction.CCW);
        // Rect minus rounded shape leaves only the four corner regions, which the DST_OUT fill
        // then clears from the layer.
        this.clipPath.op(this.strokePath, Path.Op.DIFFERENCE);
        canvas.drawPath(this.clipPath, this.paint);
        this.paint.setXfermode(null);
        // Restores the layer saved in beginLayer and composites the cut content back. This also
        // undoes the scale from beginLayer, so the border below is drawn at full size.
        canvas.restore();

        // The border is drawn only for a positive stroke width, after the restore, so the corner
        // cut does not erase it.
        if (this.strokeWidth > 0) {
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeWidth(this.strokeWidth);
            this.paint.setColor(this.strokeColor);
            this.strokePath.reset();
            this.strokePath.addRoundRect(this.strokeRect, this.strokeRadii, Path.Direction.CCW);
            canvas.drawPath(this.strokePath, this.paint);
        }
    }

    public void init(Context context, View view, AttributeSet attributeSet) {
        // A ViewGroup without a background gets a fully transparent one; views that already have a
        // background keep it.
        if (view instanceof ViewGroup && view.getBackground() == null) {
            view.setBackgroundColor(Color.parseColor("#00000000"));
        }
        this.context = context;
        this.view = view;
        this.radii = new float[8];
        this.strokeRadii = new float[8];
        this.paint = new Paint();
        this.contentRect = new RectF();
        this.strokeRect = new RectF();
        this.strokePath = new Path();
        this.clipPath = new Path();
        this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        // Opaque white is used when no stroke color attribute is given.
        this.strokeColor = Color.WHITE;

        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.RoundCorner);
        // With no attributes the corner radii and stroke width stay 0, the stroke color stays
        // white and both radii arrays stay all zeros.
        if (attributes == null) {
            return;
        }
        float radius = attributes.getDimension(R.styleable.RoundCorner_rRadius, 0F);

        float leftRadius = attributes.getDimension(R.styleable.RoundCorner_rLeftRadius, radius);
        float rightRadius = attributes.getDimension(R.styleable.RoundCorner_rRightRadius, radius);
        float topRadius = attributes.getDimension(R.styleable.RoundCorner_rTopRadius, radius);
        float bottomRadius = attributes.getDimension(R.styleable.RoundCorner_rBottomRadius, radius);
        // Each corner uses its own attribute if set. Otherwise it uses the top or bottom radius
        // when positive, else the left or right radius, and those default to rRadius. For example,
        // rRadius 8 and rTopRadius 12 give top corners 12 and bottom corners 8.
        this.topLeftRadius = attributes.getDimension(R.styleable.RoundCorner_rTopLeftRadius, topRadius > 0F ? topRadius : leftRadius);
        this.topRightRadius = attributes.getDimension(R.styleable.RoundCorner_rTopRightRadius, topRadius > 0F ? topRadius : rightRadius);
        this.bottomLeftRadius = attributes.getDimension(R.styleable.RoundCorner_rBottomLeftRadius, bottomRadius > 0F ? bottomRadius : leftRadius);
        this.bottomRightRadius = attributes.getDimension(R.styleable.RoundCorner_rBottomRightRadius, bottomRadius > 0F ? bottomRadius : rightRadius);

        this.strokeWidth = attributes.getDimension(R.styleable.RoundButton_rStrokeWidth, 0F);
        this.strokeColor = attributes.getColor(R.styleable.RoundButton_rStrokeColor, this.strokeColor);
        // The array must not be read after recycle.
        attributes.recycle();
        // For a circle the radii are set later in updateSize, once the size is known.
        if (!this.circle) {
            updateRadii();
        }
    }

    /**
     * Sets all four corners to the same converted value.
     */
    public void setRadius(float dp) {
        if (this.context == null) {
            return;
        }
        float dpToPx = ResourcesKt.dp2pxF(this.context.getResources(), dp);
        topLeftRadius = dpToPx;
        topRightRadius = dpToPx;
        bottomLeftRadius = dpToPx;
        bottomRightRadius = dpToPx;
        updateRadii();
        View view = this.view;
        if (view != null) {
            view.invalidate();
        }
    }
}
