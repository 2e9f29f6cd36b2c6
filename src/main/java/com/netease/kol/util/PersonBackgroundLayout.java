/*
 * Paints a white band across the bottom of a ConstraintLayout whose top edge sags in a curve. The
 * outline is rebuilt in onSizeChanged into the shared path field each time the size changes.
 * onDraw only fills that stored path after the layout's own drawing, so the band always matches
 * the latest size.
 */
package com.netease.kol.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import androidx.constraintlayout.widget.ConstraintLayout;


public class PersonBackgroundLayout extends ConstraintLayout {

    public int measuredWidth;
    public int measuredHeight;
    public Paint paint;
    public Path path;
    /**
     * Height in dp of the band's straight side edges; for example 40dp becomes 80px on a screen
     * with density 2.
     */
    public int curveHeightDp = 40;

    public PersonBackgroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        path = new Path();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        Log.d("PersonBackgroundLayout", new StringBuilder(": mwidth = ").append(measuredWidth).toString());

        path.reset();
        path.moveTo(0, measuredHeight - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, curveHeightDp, getResources().getDisplayMetrics()));
        path.lineTo(0, measuredHeight);
        path.lineTo(measuredWidth, measuredHeight);
        path.lineTo(measuredWidth, measuredHeight - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, curveHeightDp, getResources().getDisplayMetrics()));
        // The control point sits at the bottom centre. For a 400x300px view with 80px sides, both
        // ends are at y=220 and the curve's middle dips to y=260 (0.25*220 + 0.5*300 + 0.25*220).
        path.quadTo(measuredWidth / 2f, measuredHeight, 0, measuredHeight - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, curveHeightDp, getResources().getDisplayMetrics()));
        path.close();
    }
}
