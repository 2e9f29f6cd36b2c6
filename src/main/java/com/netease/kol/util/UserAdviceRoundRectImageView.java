/*
 * An image view that rounds the corners of bitmap drawables. It draws an opaque rounded rectangle
 * into a new ARGB bitmap the size of the source. It then composites the source onto it with
 * SRC_IN, so pixels are kept only inside the rounded shape. The result is stretched to the view's
 * full width and height. Drawables that are not bitmaps take the normal ImageView path. A new
 * bitmap and canvas are made on every draw.
 */
package com.netease.kol.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class UserAdviceRoundRectImageView extends AppCompatImageView {
    /**
     * Shared across draws: the transfer mode set during masking is cleared by reset before the
     * final draw.
     */
    public final Paint paint = new Paint();

    public UserAdviceRoundRectImageView(Context context) {
        this(context, null);
    }

    public UserAdviceRoundRectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserAdviceRoundRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // ARGB_8888 keeps an alpha channel, which the transparent corners outside the rounded
            // shape need.
            Bitmap bitmapDrawn = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvasDrawn = new Canvas(bitmapDrawn);
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            RectF rectF = new RectF(rect);
            final int color = 0xFF424242;
            paint.setAntiAlias(true);
            canvasDrawn.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            bitmap.getWidth();
            // The radius is in source-bitmap pixels, so on screen it scales with the stretch. A
            // 200 px bitmap shown in a 400 px view has corners of about 30 px.
            int roundAngle = 15;
            canvasDrawn.drawRoundRect(rectF, roundAngle, roundAngle, paint);
            // SRC_IN keeps the bitmap only where the mask drawn just before is opaque.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvasDrawn.drawBitmap(bitmap, rect, rect, paint);
            Rect rectFromBitmap = new Rect(0, 0, bitmapDrawn.getWidth(), bitmapDrawn.getHeight());
            // The destination is the whole view, so scaleType and padding are not applied, and the
            // aspect ratio is kept only if the view's proportions match the bitmap's.
            Rect rectToDraw = new Rect(0, 0, getWidth(), getHeight());
            // Without this reset the SRC_IN mode would also apply when drawing onto the view's
            // canvas.
            paint.reset();
            canvas.drawBitmap(bitmapDrawn, rectFromBitmap, rectToDraw, paint);
        } else {
            super.onDraw(canvas);
        }
    }
}
