/*
 * Clips an image view to a rounded outline with a lower-left cut-out, rebuilding the path on each
 * draw from the current size. The corner radii scale with the view: each vertical radius is 4/55
 * of the height and each horizontal radius 4/79 of the width, so the corners turn elliptical when
 * the aspect ratio changes. The width of the cut-out follows the height, not the width.
 */
package com.netease.kol.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.netease.ntunisdk.core.others.ViewUtils;

public class RoundRectImageView extends AppCompatImageView {

    public RoundRectImageView(Context context) {
        this(context, null);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewUtils.dp2px(6f);
        new Paint();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Path path = new Path();

        path.moveTo(0, 4 * getHeight() / 55f);
        // For a 790x550px view both radii are 40px, the cut-out's top edge is at y = 2*550/3 + 40
        // ≈ 406.7, and its inner side is at x = 550/3 - 40 ≈ 143.3.
        path.lineTo(0, 2 * getHeight() / 3f);

        //左下2
        path.quadTo(0, 2 * getHeight() / 3f + 4 * getHeight() / 55f, 4 * getWidth() / 79f, 2 * getHeight() / 3f + 4 * getHeight() / 55f);
        path.lineTo(getHeight() / 3f - 8 * getWidth() / 79f, 2 * getHeight() / 3f + 4 * getHeight() / 55f);

        //左下1
        path.quadTo(getHeight() / 3f - 4 * getWidth() / 79f, 2 * getHeight() / 3f + 4 * getHeight() / 55f, getHeight() / 3f - 4 * getWidth() / 79f, 2 * getHeight() / 3f + 8 * getHeight() / 55f);
        path.lineTo(getHeight() / 3f - 4 * getWidth() / 79f, getHeight() - 4 * getHeight() / 55f);

        // The bottom edge begins at x = h/3, so the part of the image left of that line is cut off
        // below the cut-out's top.
        path.quadTo(getHeight() / 3f - 4 * getWidth() / 79f, getHeight(), getHeight() / 3f, getHeight());
        path.lineTo(getWidth() - 4 * getWidth() / 79f, getHeight());
        path.quadTo(getWidth(), getHeight(), getWidth(), getHeight() - 4 * getHeight() / 55f);


        path.lineTo(getWidth(), 4 * getHeight() / 55f);
        //右上
        path.quadTo(getWidth(), 0, getWidth() - 4 * getWidth() / 79f, 0);

        path.lineTo(4 * getWidth() / 79f, 0);
        path.quadTo(0, 0, 0, 4 * getHeight() / 55f);

        // The clip is applied before super.onDraw so that the superclass's image drawing stays
        // inside the outline.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
