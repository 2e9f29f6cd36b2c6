/*
 * Glide transformation: FitCenter first scales the bitmap to fit the requested size, then the
 * result is redrawn through a clipping path with rounded corners. The radius and CornerType are
 * the transformation's whole state. equals, hashCode and updateDiskCacheKey all derive from that
 * state, so Glide caches each radius and type combination separately.
 */
package com.netease.kol.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation that fits the image inside the requested size and then rounds the corners
 * chosen by mCornerType (radius in pixels).
 */
public class RoundedCornersFitCenterTransform extends FitCenter {

    /**
     * Part of both the hash and the disk cache key. It keeps this transformation's cache entries
     * apart from other transformations with equal parameters.
     */
    private static final String ID = "com.netease.kol.util.RoundedCornersFitCenterTransform";

    private float mRadius;
    private CornerType mCornerType;

    public RoundedCornersFitCenterTransform(float radius, CornerType cornerType) {
        mRadius = radius;
        mCornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The rounded path is cut from the fitted bitmap, so the corners follow the fitted size
        // rather than the requested outWidth and outHeight.
        Bitmap source = super.transform(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the source pixels wherever the path is drawn. Areas outside the path
        // stay transparent in the ARGB_8888 result.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = mRadius;
        float[] radii;
        switch (mCornerType) {
            case TOP_LEFT_TOP_RIGHT:
                // addRoundRect takes x and y radius pairs in the order top-left, top-right,
                // bottom-right, bottom-left. Here only the two top corners are rounded.
                radii = new float[]{r, r, r, r, 0, 0, 0, 0};
                break;
            default:
                // A CornerType without a case in this switch throws, so every new constant needs a
                // matching radii array.
                throw new RuntimeException("RoundedCorners type not belong to CornerType");
        }
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersFitCenterTransform)) {
            return false;
        }
        RoundedCornersFitCenterTransform other = (RoundedCornersFitCenterTransform) o;
        // Float.compare treats equal radii as the same, including NaN.
        return Float.compare(other.mRadius, mRadius) == 0 && other.mCornerType == mCornerType;
    }

    @Override
    public int hashCode() {
        int result = ID.hashCode();
        result = 31 * result + Float.floatToIntBits(mRadius);
        result = 31 * result + mCornerType.ordinal();
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Eight bytes hold the float radius and the int ordinal, four bytes each.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(mRadius).putInt(mCornerType.ordinal()).array());
    }

    // 所指定的角为圆角，其余角保持直角
    public enum CornerType {
        TOP_LEFT_TOP_RIGHT,
    }
}
