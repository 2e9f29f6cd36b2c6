/*
 * An image view that clips its drawing to a rounded rectangle whose corner size scales with the
 * view. Each corner reaches 4/55 of the height vertically and 4/79 of the width horizontally.
 */
package com.netease.kol.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class CustomizeTaskView extends AppCompatImageView {
    public CustomizeTaskView(Context context) {
        super(context);
    }

    @Override // android.widget.ImageView, android.view.View
    public final void onDraw(Canvas canvas) {
        // Clip the image to a rectangle with rounded corners scaled to the view size
        Path path = new Path();
        // For a 158 by 110 view, both insets are 8, so each corner spans 8 by 8 pixels.
        path.moveTo(0.0f, (getHeight() * 4) / 55.0f);
        path.lineTo(0.0f, getHeight() - ((getHeight() * 4) / 55.0f));
        // Each quadTo uses the view's corner as its control point, so the edge bends into a curve
        // instead of meeting at a right angle.
        path.quadTo(0.0f, getHeight(), (getWidth() * 4) / 79.0f, getHeight());
        path.lineTo(getWidth() - ((getWidth() * 4) / 79.0f), getHeight());
        path.quadTo(getWidth(), getHeight(), getWidth(), getHeight() - ((getHeight() * 4) / 55.0f));
        path.lineTo(getWidth(), (getHeight() * 4) / 55.0f);
        path.quadTo(getWidth(), 0.0f, getWidth() - ((getWidth() * 4) / 79.0f), 0.0f);
        path.lineTo((getWidth() * 4) / 79.0f, 0.0f);
        path.quadTo(0.0f, 0.0f, 0.0f, (getHeight() * 4) / 55.0f);
        // Clipping before super.onDraw makes the image drawing stay inside the rounded outline.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    public CustomizeTaskView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomizeTaskView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
