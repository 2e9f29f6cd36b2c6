/*
 * Clips an image view's drawing to an outline that is rebuilt on every draw from the current width
 * and height. The corners are rounded with a fixed 20px radius, and a stepped cut-out at the lower
 * left scales with the height.
 */
package com.netease.kol.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class QueryResultView extends AppCompatImageView {


    public QueryResultView(Context context) {
        super(context);
    }

    public QueryResultView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public QueryResultView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // 按圆角轮廓裁剪，左下角留出缺口
        Path path = new Path();


        path.moveTo(0, 20);
        path.lineTo(0, 4 * getHeight() / 5f - 57);

        path.quadTo(0, 4 * getHeight() / 5f - 37, 20, 4 * getHeight() / 5f - 37);
        // The cut-out's right side is at x = 35 + h/5, and its top edge is at y = 4h/5 - 37. For a
        // 200px-tall view that gives x=75 and y=123.
        path.lineTo(15 + getHeight() / 5f, 4 * getHeight() / 5f - 37);
        path.quadTo(35 + getHeight() / 5f, 4 * getHeight() / 5f - 37, 35 + getHeight() / 5f, 4 * getHeight() / 5f - 17);

        path.lineTo(35 + getHeight() / 5f, getHeight() - 20);
        path.quadTo(35 + getHeight() / 5f, getHeight(), 55 + getHeight() / 5f, getHeight());

        //右

        path.lineTo(getWidth() - 20, getHeight());
        path.quadTo(getWidth(), getHeight(), getWidth(), getHeight() - 20);
        path.lineTo(getWidth(), 20);
        path.quadTo(getWidth(), 0, getWidth() - 20, 0);
        //左
        path.lineTo(20, 0);
        path.quadTo(0, 0, 0, 20);


        // The clip must be set before super.onDraw so that the image drawn by the superclass is
        // confined to the outline.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
