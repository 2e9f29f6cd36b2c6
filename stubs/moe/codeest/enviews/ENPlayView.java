// Stand-in for moe.codeest.enviews.ENPlayView (ENViews), the animated play/pause button: draws a
// play triangle that turns into a pause sign as mFraction goes from 1 to 0.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a centred white play triangle while mFraction is at least 0.5 and two pause bars below
 * that, each half the smaller side tall, with no animation between them.
 */
public class ENPlayView extends View {
    /** 1 shows play, 0 shows pause. */
    public float mFraction = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float s = Math.min(w, h) / 2f;
        float cx = w / 2f;
        float cy = h / 2f;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        if (mFraction >= 0.5f) {
            path.reset();
            path.moveTo(cx - s / 2f, cy - s / 2f);
            path.lineTo(cx + s / 2f, cy);
            path.lineTo(cx - s / 2f, cy + s / 2f);
            path.close();
            canvas.drawPath(path, paint);
        } else {
            canvas.drawRect(cx - s / 2f, cy - s / 2f, cx - s / 6f, cy + s / 2f, paint);
            canvas.drawRect(cx + s / 6f, cy - s / 2f, cx + s / 2f, cy + s / 2f, paint);
        }
    }
}
