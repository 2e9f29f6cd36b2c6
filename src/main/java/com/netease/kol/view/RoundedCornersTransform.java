/*
 * Glide transformation in three steps. transform center-crops to the requested size, paints the
 * cropped bitmap through a shader into a pooled bitmap of the same size, and limits the painting
 * to a rounded-rectangle path that has its own radius at each corner. updateDiskCacheKey, equals
 * and hashCode are all built from the four radii, so Glide reuses a cached result only for the
 * same corners.
 */
package com.netease.kol.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation that center-crops the image and rounds each corner by its own radius in
 * pixels (left top, right top, left bottom, right bottom).
 */
public class RoundedCornersTransform extends BitmapTransformation {

    private static final String ID = "com.netease.kol.view.RoundedCornersTransform";

    private final float leftTop;
    private final float rightTop;
    private final float leftBottom;
    private final float rightBottom;

    /**
     * The Context argument is neither stored nor used.
     */
    public RoundedCornersTransform(Context context, float leftTop, float rightTop, float leftBottom, float rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the shader bitmap exactly the output size. Drawing starts at 0,0,
        // so the CLAMP tiling never shows.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // Glide's pool.get returns a cleared bitmap, so pixels outside the path stay transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        Path path = new Path();
        // addRoundRect takes eight values, an x and a y radius for each corner, clockwise from the
        // top left: top left, top right, bottom right, bottom left. That is why rightBottom comes
        // before leftBottom here, unlike the constructor order. For example, radii 10, 10, 0, 0
        // round only the two top corners.
        path.addRoundRect(new RectF(0, 0, width, height), new float[]{leftTop, leftTop, rightTop, rightTop,
                rightBottom, rightBottom, leftBottom, leftBottom}, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Sixteen bytes hold the four 4-byte floats in constructor order, after the class id
        // bytes.
        messageDigest.update(ByteBuffer.allocate(16).putFloat(leftTop).putFloat(rightTop)
                .putFloat(leftBottom).putFloat(rightBottom).array());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) return false;
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        return leftTop == other.leftTop && rightTop == other.rightTop
                && leftBottom == other.leftBottom && rightBottom == other.rightBottom;
    }

    @Override
    public int hashCode() {
        // The weighted sum is truncated to int. For radii 10, 10, 0, 0 it adds 10000 + 1000 =
        // 11000 to the id hash. Different radii can give the same hash, and equals then tells them
        // apart.
        return ID.hashCode() + (int) (leftTop * 1000 + rightTop * 100 + leftBottom * 10 + rightBottom);
    }
}
