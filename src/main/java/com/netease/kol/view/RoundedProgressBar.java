/*
 * Draws a horizontal pill-shaped bar: the whole shape is filled grey, then red is filled from the
 * left edge across progress percent of the width. On every draw, onDraw rebuilds a clip path from
 * the current size and clips both fills to it. The Path and RectF objects are created once in
 * initPaints and reset or set on each draw.
 */
package com.netease.kol.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class RoundedProgressBar extends View {
    public int progress = 0;
    public Paint backgroundPaint;
    public Paint progressPaint;
    public Path clipPath;
    public RectF backgroundRect;
    public RectF progressRect;
    public RoundedProgressBar(Context context) {
        super(context);
        initPaints();
    }

    public RoundedProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public final void initPaints() {
        clipPath = new Path();
        backgroundRect = new RectF();
        progressRect = new RectF();
        // 初始化背景画笔
        backgroundPaint = new Paint();
        backgroundPaint.setColor(0xFFD2D6DE);  // 背景色
        backgroundPaint.setStyle(Paint.Style.FILL);

        // 初始化进度画笔
        progressPaint = new Paint();
        progressPaint.setColor(0xFFEF473A);  // 进度色
        progressPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // 绘制整个进度条背景剪裁路径
        clipPath.reset();
        // Straight top and bottom edges run between end caps of radius height/2. Each cap is made
        // of two quadratic curves whose control points are the view corners. For example, at width
        // 200 and height 20 the top edge runs from x = 10 to x = 190.
        clipPath.moveTo(height / 2f, 0);
        clipPath.lineTo(width - height / 2f, 0);
        clipPath.quadTo(width, 0, width, height / 2f);
        clipPath.quadTo(width, height, width - height / 2f, height);
        clipPath.lineTo(height / 2f, height);
        clipPath.quadTo(0, height, 0, height / 2f);
        clipPath.quadTo(0, 0, height / 2f, 0);
        clipPath.close();

        // 设置进度矩形
        float progressWidth = width * progress / 100f;
        progressRect.set(0, 0, progressWidth, height);

        // 剪裁画布
        canvas.clipPath(clipPath);

        // 绘制整个作为背景
        backgroundRect.set(0, 0, width, height);
        canvas.drawRect(backgroundRect, backgroundPaint);

        // 绘制进度
        canvas.drawRect(progressRect, progressPaint);
    }

    // 更新进度值
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();  // 重绘视图
    }
}
