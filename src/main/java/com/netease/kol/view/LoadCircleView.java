/*
 * Draws a loading spinner of eight short rounded strokes spaced 45 degrees apart around the
 * centre. It animates by advancing step on every draw and asking for the next draw 100ms later.
 * The two strokes at positions step and step+1, wrapping past 7 back to 0, are painted in a
 * half-transparent form of the red used for the rest. onMeasure sets circleSize, which onDraw uses
 * to place the centre and the strokes, and it always makes the view square.
 */
package com.netease.kol.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.netease.kol.R;

import com.netease.ntunisdk.ngplugin.common.DimensionUtils;

/**
 * 加载动画
 */
public class LoadCircleView extends View {

    /**
     * 控件大小
     */
    public int circleSize = 0;
    /**
     * 画笔
     */
    public Paint paint;
    /**
     * 当前高亮的起始位置
     */
    public int step = 0;

    public LoadCircleView(Context context) {
        this(context, null);
    }

    public LoadCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        //设置线为画线模式
        paint.setStyle(Paint.Style.STROKE);
        //线宽
        paint.setStrokeWidth(12);
        //线条
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        //中心点坐标
        int centerPoint = this.circleSize >> 1;
        //半径减去 8
        int length = (this.circleSize >> 1) - 8;
        // Wrapping at 8 makes the highlight go once around the circle every eight frames, about
        // 0.8s.
        if (step >= 8) {
            step = 0;
        }
        for (int i = 0; i < 8; i++) {
            if (i < step + 2 && i >= step) {
                paint.setColor(Color.parseColor("#80FA483E"));
            } else {
                // When step is 7 the highlighted pair is 7 and 0. The first branch covers i=7, and
                // this one covers i=0 because 7 + 2 - 8 = 1.
                if (step > 6) {
                    if (i < step + 2 - 8) {
                        paint.setColor(Color.parseColor("#80FA483E"));

                    } else {
                        paint.setColor(Color.parseColor("#FA483E"));

                    }
                } else {
                    paint.setColor(Color.parseColor("#FA483E"));

                }
            }
            // Take circleSize 100: the centre is 50 and length is 42, so the stroke runs at x=50
            // from y=74 to y=84 (with integer division 42/4 = 10). Each rotation then carries the
            // same line to the next spot.
            canvas.drawLine(centerPoint, length * 2 - length / 4, centerPoint, length * 2, paint);
            //旋转角度
            canvas.rotate(45, centerPoint, centerPoint);
        }
        step++;
        // Scheduling the next frame from inside onDraw keeps the animation running for as long as
        // the view is drawn.
        postInvalidateDelayed(100);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // When both modes are EXACTLY the smaller side is used, so 200 by 120 gives 120. With one
        // side at AT_MOST, the other side's size is used. With both at AT_MOST, a dimension
        // resource is used.
        if (modeWidth != MeasureSpec.AT_MOST && modeHeight != MeasureSpec.AT_MOST) {
            circleSize = modeWidth == MeasureSpec.EXACTLY && modeHeight == MeasureSpec.EXACTLY ? Math.min(widthSize, heightSize) : Math.max(widthSize, heightSize);
        } else if (modeWidth == MeasureSpec.AT_MOST && modeHeight != MeasureSpec.AT_MOST) {
            circleSize = heightSize;
        } else if (modeWidth != MeasureSpec.AT_MOST) {
            circleSize = widthSize;
        } else {
            circleSize = DimensionUtils.getDimen(R.dimen.load_circle_width_and_height);
        }
        setMeasuredDimension(circleSize, circleSize);
    }
}
