/*
 * Draws one dashed line through the middle of the view, horizontal or vertical, with dash lengths,
 * thickness, colour and direction read from XML attributes. The constructor builds a single stroke
 * Paint that onDraw reuses, and setBgColor changes that paint's colour and redraws.
 */
package com.netease.kol.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.kol.R;

public class DividerView extends View {
    public final int orientation;
    public final Paint paint;

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);
        int lineColor;
        int dash1;
        int dash2;
        int lineWidth;
        try {
            // Attributes are read by position in the DividerView styleable: dash length, gap
            // length, stroke width, colour and orientation, defaulting to 5 px, 5 px, 3 px, opaque
            // black and 0.
            dash1 = ta.getDimensionPixelSize(0, 5);
            dash2 = ta.getDimensionPixelSize(1, 5);
            lineWidth = ta.getDimensionPixelSize(2, 3);
            lineColor = ta.getColor(3, 0xFF000000);
            orientation = ta.getInt(4, 0);
        } finally {
            ta.recycle();
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        PathEffect effects = new DashPathEffect(new float[]{dash1, dash2}, 0);
        paint.setPathEffect(effects);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // 0 draws across at half the height; any other value draws down at half the width.
        if (orientation == 0) {
            float yPosition = getHeight() * 0.5f;
            canvas.drawLine(0, yPosition, getWidth(), yPosition, paint);
        } else {
            float xPosition = getWidth() * 0.5f;
            canvas.drawLine(xPosition, 0, xPosition, getHeight(), paint);
        }
    }

    public void setBgColor(@NonNull int color) {
        paint.setColor(color);
        invalidate();
    }
}
