/*
 * Draws a circular progress ring with an optional centred percentage label. onMeasure records the
 * view size, and onDraw builds the arc bounds from that size on its first pass. onDraw then sweeps
 * the arc in proportion to progress out of max. The keyed setters let several sources report
 * progress while only the first key seen after clearKey moves the ring; the plain setters move it
 * unconditionally.
 */
package com.netease.kol.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.netease.ntunisdk.core.others.ViewUtils;

public class RingProgressBar extends View {
    public Paint ringPaint, textPaint;
    public final int max = 100;
    public int progress = 0;
    public boolean showText = true;
    /** Upload whose progress the ring shows (the first key reported after clearKey); 0 when none. */
    public long progressKey;
    public RectF arcRect;
    /**
     * drawText places text by its baseline, so the label's baseline sits this far below the view
     * centre to bring the 12dp text down toward the middle.
     */
    public final float textBaselineOffset = ViewUtils.dp2px(4.0F);
    public int viewWidth,viewHeight;
    public RingProgressBar(Context context) {
        super(context);
        initPaints();
    }

    public final void initPaints() {
        ringPaint = new Paint();
        ringPaint.setColor(Color.parseColor("#FA483E"));
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ViewUtils.dp2px(4.0F));

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(ViewUtils.dp2px(12.0F));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The bounds are computed once and then reused, so they rely on onMeasure having set
        // viewWidth and viewHeight before the first draw. Later size changes do not move them.
        if (arcRect == null) {
            arcRect = new RectF();
            // The diameter is the width minus one stroke width, so half the stroke fits on each
            // side. For example, at 2x density the stroke is 8px; a 100px-wide view gets diameter
            // 92 and x = 4, so the centred stroke spans 0 to 100. The height is used only to
            // centre the circle vertically.
            int diameter = viewWidth - ViewUtils.dp2px(4.0F);
            int x = (viewWidth - diameter) / 2,
                    y = (viewHeight - diameter) / 2;
            arcRect.set(x, y, x + diameter, y + diameter);
        }
        // Float division, e.g. progress 25 gives 0.25 and a 90 degree sweep.
        float ratio = (float) progress / max;

        // The arc starts at the top and sweeps clockwise
        canvas.drawArc(arcRect, -90, ratio * 360, false, ringPaint);
        // The label shows only for values 1 to 99, so an empty or finished ring draws no text.
        if (showText && progress > 0 && progress < max)
            canvas.drawText(progress + "%", (viewWidth / 2), (viewHeight / 2) + textBaselineOffset, textPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * Adds a delta to the current value rather than replacing it, e.g. 30 plus 20 gives 50.
     */
    public void setContinuedProgress(int progress) {
        this.progress += progress;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgress(long key, int progress) {
        // A key of 0 means no owner, so the first caller claims the ring. Calls with any other key
        // are ignored until clearKey resets it.
        if (progressKey == 0) progressKey = key;
        if (progressKey == key) setProgress(progress);
    }

    public void setContinuedProgress(long key, int progress) {
        if (progressKey == 0) progressKey = key;
        if (progressKey == key) setContinuedProgress(progress);
    }

    public void clearKey() {
        progressKey = 0;
    }

    public void isShowText(boolean showText) {
        this.showText = showText;
        invalidate();
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public RingProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }
}
