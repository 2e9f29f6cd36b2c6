/*
 * Draws an ActionBarContainer's backgrounds as one Drawable, reading the container's fields on
 * each call rather than caching them. In split mode only the split background is used. Otherwise
 * the main background is drawn first, then the stacked one over it when the container is stacked.
 * Alpha and color filter calls are ignored.
 */
package androidx.appcompat.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public final class oOoooO extends Drawable {
    public final ActionBarContainer oOoooO;

    public oOoooO(ActionBarContainer actionBarContainer) {
        this.oOoooO = actionBarContainer;
    }

    @Override
    public final void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer = this.oOoooO;
        // A split container with no split background draws nothing, because the main and stacked
        // backgrounds are skipped entirely.
        if (actionBarContainer.mIsSplit) {
            Drawable splitBackground = actionBarContainer.mSplitBackground;
            if (splitBackground != null) {
                splitBackground.draw(canvas);
                return;
            }
            return;
        }
        Drawable background = actionBarContainer.mBackground;
        if (background != null) {
            background.draw(canvas);
        }
        // Drawn after the main background so it lands on top, and only when the drawable is
        // non-null and mIsStacked is set.
        Drawable stackedBackground = actionBarContainer.mStackedBackground;
        if (stackedBackground != null && actionBarContainer.mIsStacked) {
            stackedBackground.draw(canvas);
        }
    }

    @Override
    public final int getOpacity() {
        // Unknown, because opacity depends on the wrapped drawables.
        return PixelFormat.UNKNOWN;
    }

    @Override
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public final void getOutline(@NonNull Outline outline) {
        // The outline follows the drawable that draw paints first, and the stacked background
        // never contributes. A null drawable leaves the outline untouched.
        ActionBarContainer actionBarContainer = this.oOoooO;
        if (actionBarContainer.mIsSplit) {
            if (actionBarContainer.mSplitBackground != null) {
                actionBarContainer.mSplitBackground.getOutline(outline);
            }
        } else {
            Drawable background = actionBarContainer.mBackground;
            if (background != null) {
                background.getOutline(outline);
            }
        }
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
