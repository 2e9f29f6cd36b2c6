/*
 * Renders a bitmap containing a text string drawn over a prepared background card. The constructor
 * inflates a template layout off-screen, measures it, lays it out, inserts the game icon, and
 * draws it once into an RGB_565 bitmap; it also prepares a bold text paint. renderText copies that
 * background, draws the text centered, and shrinks the result on dense screens. One instance is
 * cached behind a SoftReference, so the system can reclaim it under memory pressure and
 * getInstance rebuilds it on the next call.
 */
package com.netease.mpay.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;
import androidx.core.content.ContextCompat;

import com.netease.mpay.R;
import com.netease.mpay.Logger2;
import com.netease.mpay.widget.GameIconProvider;

import java.lang.ref.SoftReference;

public class UserSnapshot {

    /**
     * A soft reference lets the cached background bitmap be collected; getInstance recreates it
     * when this is cleared.
     */
    private static SoftReference<UserSnapshot> instanceRef = null;
    private Bitmap background = null;
    private Paint paint = null;
    private int textY = 0;
    private float scale = 1.0f;
    private int width = 0;
    private int height = 0;
    private int fontSize = 0;

    private UserSnapshot(Context context) {
        Logger2.log("create UserSnapshoot");

        RelativeLayout template = new RelativeLayout(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.netease_mpay__guest_id_snapshoot, template, true);

        Resources resources = context.getResources();
        width = resources.getDimensionPixelSize(R.dimen.netease_mpay__user_snapshoot_width);
        height = resources.getDimensionPixelSize(R.dimen.netease_mpay__user_snapshoot_height);

        float density = resources.getDisplayMetrics().density;
        // Example: at density 3.0 the scale is about 0.667, so a 600 px wide card is output at 400
        // px; a density of 2.0 or below keeps 1.0.
        scale = (density > 2.0f ? 2.0f / density : 1.0f);

        fontSize = resources.getDimensionPixelSize(R.dimen.netease_mpay__font_18);

        textY = resources.getDimensionPixelSize(R.dimen.netease_mpay__user_snapshoot_text_position_y);

        RelativeLayout.LayoutParams templateParams = new RelativeLayout.LayoutParams(width, height);
        template.setLayoutParams(templateParams);

        // An UNSPECIFIED spec lets the template choose its own size, and layout must run before
        // draw so the children have positions.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        template.measure(measureSpec, measureSpec);
        template.layout(0, 0, template.getMeasuredWidth(), template.getMeasuredHeight());

        Drawable icon = GameIconProvider.getGameIcon(context);
        ImageView appIcon = template.findViewById(R.id.netease_mpay__app_icon);
        if (icon != null) {
            appIcon.setImageDrawable(icon);
        }
        appIcon.setVisibility(icon != null ? View.VISIBLE : View.INVISIBLE);
        // The bitmap takes the measured template size, not the width and height dimensions read
        // above.
        background = Bitmap.createBitmap(template.getWidth(), template.getHeight(), Bitmap.Config.RGB_565);

        template.draw(new Canvas(background));

        paint = new Paint();
        paint.setTextSize(fontSize);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        paint.setColor(ContextCompat.getColor(context, R.color.netease_mpay__font_h12));
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setAntiAlias(true);
    }

    @Nullable
    @WorkerThread
    public Bitmap renderText(String text) {
        if (background == null) {
            return null;
        }
        try {
            // A mutable copy is drawn on each time, so the shared background is never altered
            // between calls.
            Bitmap result = background.copy(background.getConfig(), true);
            Canvas canvas = new Canvas(result);
            float textWidth = paint.measureText(text);
            // Example: a card width of 600 and text width of 400 give x = 100; text wider than the
            // card starts at 0.
            float x = textWidth < width ? (width - textWidth) / 2.0f : 0;
            // textY is the text baseline, not the top of the glyphs.
            canvas.drawText(text, x, textY, paint);
            result = (scale >= 1.0f ? result :
                    Bitmap.createScaledBitmap(result, (int) (width * scale), (int) (height * scale), true));
            return result;
        } catch (Throwable e) {
            Logger2.logError(e);
            return null;
        }
    }

    @UiThread
    public static synchronized UserSnapshot getInstance(Context context) {
        // Both a first call and a cleared reference trigger a rebuild; synchronized keeps
        // concurrent callers from each building one.
        if (instanceRef == null || instanceRef.get() == null) {
            instanceRef = new SoftReference<>(new UserSnapshot(context));
        }
        return instanceRef.get();
    }

}
