/*
 * Glide bitmap transformation that centre-crops an image to a square, paints it as a filled circle
 * and strokes a coloured ring on its edge. Equality, hashCode and the disk cache key all derive
 * from the border width and colour, so Glide reuses cached results only for matching settings.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class CircleBorderTransform extends BitmapTransformation {
    public final Paint borderPaint;
    public final float borderWidth;
    public final String cacheKeyId = CircleBorderTransform.class.getName();

    public CircleBorderTransform(float borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        Paint paint = new Paint();
        this.borderPaint = paint;
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(borderWidth);
        paint.setDither(true);
    }

    /**
     * Instances compare equal when their width and colour match, consistent with the hash code
     * and disk cache key.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CircleBorderTransform)) {
            return false;
        }
        CircleBorderTransform other = (CircleBorderTransform) obj;
        return Float.compare(this.borderWidth, other.borderWidth) == 0
                && this.borderPaint.getColor() == other.borderPaint.getColor();
    }

    @Override
    public int hashCode() {
        // Mixes the constant class-name id, the width's float bits and the colour with the usual
        // 31 multiplier, covering the fields equals compares.
        return 31 * (31 * this.cacheKeyId.hashCode() + Float.floatToIntBits(this.borderWidth)) + this.borderPaint.getColor();
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        int min = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Centre crop: a 300x200 source gives min 200 and offsets (50, 0), keeping the middle
        // 200x200.
        Bitmap squareBitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - min) / 2, (bitmap.getHeight() - min) / 2, min, min);
        // Output is min by min regardless of outWidth and outHeight; a pooled bitmap is reused
        // when available, otherwise a new one is allocated.
        Bitmap dirty = pool.get(min, min, Bitmap.Config.ARGB_8888);
        if (dirty == null) {
            dirty = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(dirty);
        Paint paint = new Paint();
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        paint.setShader(new BitmapShader(squareBitmap, tileMode, tileMode));
        paint.setAntiAlias(true);
        float radius = min / 2.0f;
        canvas.drawCircle(radius, radius, radius, paint);
        // A stroke straddles its path, so shrinking the radius by half the width keeps the ring
        // inside the bitmap: width 4 and radius 100 draw at 98, covering 96 to 100.
        canvas.drawCircle(radius, radius, radius - (this.borderWidth / 2.0f), this.borderPaint);
        return dirty;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(this.cacheKeyId.getBytes(Key.CHARSET));
        // Eight bytes: the four-byte float width followed by the four-byte int colour.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(this.borderWidth).putInt(this.borderPaint.getColor()).array());
    }
}
