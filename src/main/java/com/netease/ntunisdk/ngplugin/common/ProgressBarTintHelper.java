/*
 * Reads a progress bar's indeterminate and progress drawables from its style attributes and
 * replaces bitmap-based ones with tiled, rounded ShapeDrawables. applyStyle rebuilds an
 * AnimationDrawable frame by frame through wrapDrawable and wraps the progress drawable the same
 * way. wrapDrawable recurses through wrapped and layered drawables. It clips only the layers whose
 * ids mark them as progress or secondary progress, so those fill horizontally with the level. The
 * first bitmap met is kept in cachedBitmap.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.WrappedDrawable;

public class ProgressBarTintHelper {
    /**
     * Index 0 is the indeterminate drawable and index 1 the progress drawable; applyStyle reads
     * them by these positions.
     */
    public static final int[] PROGRESS_ATTRS = new int[]{android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    /**
     * Set only once, from the first BitmapDrawable that wrapDrawable sees; later bitmaps do not
     * replace it.
     */
    public Bitmap cachedBitmap;
    public final ProgressBar progressBar;

    public ProgressBarTintHelper(ProgressBar progressBar) {
        super();
        this.progressBar = progressBar;
    }

    public void applyStyle(AttributeSet attrs, int defStyle) {
        ProgressBar progressBar = this.progressBar;
        // Attributes come from attrs and defStyle with no default style resource; the typed array
        // is recycled once both drawables are read.
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(progressBar.getContext(), attrs, ProgressBarTintHelper.PROGRESS_ATTRS, defStyle, 0);

        Drawable indeterminate = a.getDrawableIfKnown(0);
        Drawable newIndeterminate;

        if (indeterminate != null) {
            // Only animation drawables are rebuilt; any other indeterminate drawable is set
            // unchanged.
            if (indeterminate instanceof AnimationDrawable) {

                AnimationDrawable animation = (AnimationDrawable) indeterminate;
                int frameCount = animation.getNumberOfFrames();
                newIndeterminate = new AnimationDrawable();
                ((AnimationDrawable) newIndeterminate).setOneShot(animation.isOneShot());
                for (int i = 0; i < frameCount; ++i) {
                    // Each frame is wrapped with clipping on and then set to level 10000, the
                    // maximum, so a clipped frame shows at full width.
                    Drawable frame = this.wrapDrawable(animation.getFrame(i), true);
                    frame.setLevel(10000);
                    ((AnimationDrawable) newIndeterminate).addFrame(frame, animation.getDuration(i));
                }

                ((AnimationDrawable) newIndeterminate).setLevel(10000);
                indeterminate = newIndeterminate;
            }

            progressBar.setIndeterminateDrawable(indeterminate);
        }

        // The top-level progress drawable is wrapped with clipping off; clipping only comes from
        // layer ids inside a LayerDrawable.
        Drawable progress = a.getDrawableIfKnown(1);
        if (progress != null) {
            progressBar.setProgressDrawable(this.wrapDrawable(progress, false));
        }

        a.recycle();
    }

    @VisibleForTesting
    public final Drawable wrapDrawable(Drawable drawable, boolean clip) {
        // The wrapper object is kept, and its inner drawable is replaced in place by the wrapped
        // form.
        if (drawable instanceof WrappedDrawable) {
            Drawable inner = ((WrappedDrawable) drawable).getWrappedDrawable();
            if (inner != null) {
                ((WrappedDrawable) drawable).setWrappedDrawable(this.wrapDrawable(inner, clip));
            }
            return drawable;
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int count = layerDrawable.getNumberOfLayers();
            Drawable[] outDrawables = new Drawable[count];
            for (int i = 0; i < count; ++i) {
                int id = layerDrawable.getId(i);
                // Layers with the progress or secondary progress id are clipped so their visible
                // width follows the level, while background layers stay whole.
                outDrawables[i] = this.wrapDrawable(layerDrawable.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }

            LayerDrawable newDrawable = new LayerDrawable(outDrawables);
            // Id, gravity, size and every inset are copied per layer so the new LayerDrawable lays
            // out like the source.
            for (int i = 0; i < count; ++i) {
                newDrawable.setId(i, layerDrawable.getId(i));
                newDrawable.setLayerGravity(i, layerDrawable.getLayerGravity(i));
                newDrawable.setLayerWidth(i, layerDrawable.getLayerWidth(i));
                newDrawable.setLayerHeight(i, layerDrawable.getLayerHeight(i));
                newDrawable.setLayerInsetLeft(i, layerDrawable.getLayerInsetLeft(i));
                newDrawable.setLayerInsetRight(i, layerDrawable.getLayerInsetRight(i));
                newDrawable.setLayerInsetTop(i, layerDrawable.getLayerInsetTop(i));
                newDrawable.setLayerInsetBottom(i, layerDrawable.getLayerInsetBottom(i));
                newDrawable.setLayerInsetStart(i, layerDrawable.getLayerInsetStart(i));
                newDrawable.setLayerInsetEnd(i, layerDrawable.getLayerInsetEnd(i));
            }
            return (Drawable) newDrawable;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap tileBitmap = bitmapDrawable.getBitmap();
            if (this.cachedBitmap == null) {
                this.cachedBitmap = tileBitmap;
            }

            // The eight values are x and y radii for the four corners, all 5; the null inset
            // arguments make a filled shape.
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{5, 5.0f, 5.0f, 5.0f, 5, 5.0f, 5.0f, 5.0f}, null, null));
            // The bitmap repeats horizontally and its edge pixels stretch vertically, so a short
            // tile fills a bar of any length.
            shapeDrawable.getPaint().setShader(new BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
            // Carries over any color filter from the source drawable's paint.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // Clipping runs horizontally from the left, so at level 5000 the left half shows.
            return clip ? new ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL) : shapeDrawable;
        } else {
            // Other drawable types pass through untouched.
            return drawable;
        }
    }
}
