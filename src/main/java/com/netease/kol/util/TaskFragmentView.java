/*
 * Clips an image view to a plain rounded rectangle that is rebuilt on every draw. All four corners
 * use one radius, 4/55 of the current height, in both directions, so they are circular and grow
 * with the height alone.
 */
package com.netease.kol.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class TaskFragmentView extends AppCompatImageView {

    public TaskFragmentView(Context context) {
        super(context);
    }

    public TaskFragmentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TaskFragmentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Path path = new Path();

        path.moveTo(0, 4 * getHeight() / 55f);//左上
        path.lineTo(0, getHeight() - 4 * getHeight() / 55f);//左下

        //左下2
        path.quadTo(0, getHeight(), 4 * getHeight() / 55f, getHeight());
        // For a 110px-tall view the radius is 8px whatever the width, so this edge runs from x=8
        // to width-8.
        path.lineTo(getWidth() - 4 * getHeight() / 55f, getHeight());


        path.quadTo(getWidth(), getHeight(), getWidth(), getHeight() - 4 * getHeight() / 55f);
        //右上
        path.lineTo(getWidth(), 4 * getHeight() / 55f);
        //右上
        path.quadTo(getWidth(), 0, getWidth() - 4 * getHeight() / 55f, 0);

        path.lineTo(4 * getHeight() / 55f, 0);
        path.quadTo(0, 0, 0, 4 * getHeight() / 55f);


        // The clip comes before super.onDraw so that the image drawn by the superclass is confined
        // to the rounded shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
