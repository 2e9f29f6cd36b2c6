/*
 * Center-crops an image to the requested size with Glide, then masks it to a rectangle whose
 * chosen corners are rounded. transform passes the cropped bitmap to roundCrop, which paints it
 * through a BitmapShader onto an ARGB_8888 bitmap of the same size. drawRoundRect turns the corner
 * type into a radii array, and drawPath fills that rounded rectangle. The radius and corner type
 * are set at construction, and equals, hashCode and the disk cache key all come from them.
 */
package com.netease.kol.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class RoundedCornersCenterCropTransform extends CenterCrop {

    /**
     * Corner radius in pixels of the cropped output bitmap, used as both the x and y radius of
     * each rounded corner.
     */
    private float mRadius;
    /**
     * Selects which corners drawRoundRect rounds; a null value makes its switch throw
     * NullPointerException.
     */
    private CornerType mCornerType;

    public RoundedCornersCenterCropTransform(float radius, CornerType cornerType) {
        mRadius = radius;
        mCornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The crop runs first, so the radius is measured on the final outWidth by outHeight bitmap
        // rather than on the source image.
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        return roundCrop(pool, bitmap);
    }


    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        int width = source.getWidth();
        int height = source.getHeight();

        // ARGB_8888 keeps an alpha channel, which the cut-away corners need; a new bitmap is
        // allocated when the pool returns null.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader maps each canvas pixel to the same source pixel, so filling the path copies
        // exactly the source pixels inside it.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        Path path = new Path();
        drawRoundRect(canvas, paint, path, width, height);
        return result;
    }

    /**
     * Path.addRoundRect takes eight radii as x/y pairs for top-left, top-right, bottom-right and
     * bottom-left, in that order. For example, TOP with radius 12 gives {12,12,12,12,0,0,0,0},
     * which rounds only the two upper corners.
     */
    private void drawRoundRect(Canvas canvas, Paint paint, Path path, int width, int height) {
        float diameter = mRadius;
        switch (mCornerType) {
            case ALL:
                drawPath(new float[]{diameter, diameter, diameter, diameter, diameter,
                        diameter, diameter, diameter}, canvas, paint, path, width, height);
                break;
            case TOP_LEFT:
                drawPath(new float[]{diameter, diameter, 0, 0, 0,
                        0, 0, 0}, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT:
                drawPath(new float[]{0, 0, diameter, diameter, 0,
                        0, 0, 0}, canvas, paint, path, width, height);
                break;
            case BOTTOM_RIGHT:
                drawPath(new float[]{0, 0, 0, 0, diameter,
                        diameter, 0, 0}, canvas, paint, path, width, height);
                break;
            case BOTTOM_LEFT:
                drawPath(new float[]{0, 0, 0, 0, 0,
                        0, diameter, diameter}, canvas, paint, path, width, height);
                break;
            case TOP:
                drawPath(new float[]{diameter, diameter, diameter, diameter, 0,
                        0, 0, 0}, canvas, paint, path, width, height);
                break;
            case BOTTOM:
                drawPath(new float[]{0, 0, 0, 0, diameter,
                        diameter, diameter, diameter}, canvas, paint, path, width, height);
                break;
            case LEFT:
                drawPath(new float[]{diameter, diameter, 0, 0, 0,
                        0, diameter, diameter}, canvas, paint, path, width, height);
                break;
            case RIGHT:
                drawPath(new float[]{0, 0, diameter, diameter, diameter,
                        diameter, 0, 0}, canvas, paint, path, width, height);
                break;
            case TOP_LEFT_BOTTOM_RIGHT:
                drawPath(new float[]{diameter, diameter, 0, 0, diameter,
                        diameter, 0, 0}, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT_BOTTOM_LEFT:
                drawPath(new float[]{0, 0, diameter, diameter, 0,
                        0, diameter, diameter}, canvas, paint, path, width, height);
                break;
            case TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT:
                drawPath(new float[]{diameter, diameter, diameter, diameter, diameter,
                        diameter, 0, 0}, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT:
                drawPath(new float[]{0, 0, diameter, diameter, diameter,
                        diameter, diameter, diameter}, canvas, paint, path, width, height);
                break;
            case TOP_LEFT_TOP_RIGHT:
                drawPath(new float[]{diameter, diameter, diameter, diameter, 0,
                        0, 0, 0,}, canvas, paint, path, width, height);
                break;
            // Every current CornerType constant has a case above, so this is reached only if a
            // constant is added without one.
            default:
                throw new RuntimeException("RoundedCorners type not belong to CornerType");
        }
    }

    private void drawPath(float[] input, Canvas canvas, Paint paint, Path path, int width, int height) {
        // The path is new for each roundCrop call, so it holds only this one contour.
        path.addRoundRect(new RectF(0, 0, width, height), input, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses only the radius and corner type, as hashCode and the disk cache key do, so
        // Glide treats instances with the same settings as one transformation.
        if (!(o instanceof RoundedCornersCenterCropTransform)) return false;
        RoundedCornersCenterCropTransform other = (RoundedCornersCenterCropTransform) o;
        return Float.compare(other.mRadius, mRadius) == 0 && other.mCornerType == mCornerType;
    }

    @Override
    public int hashCode() {
        // Seeding with the class-name hash keeps this separate from other transformation types
        // that use the same numbers.
        int result = "com.netease.kol.util.RoundedCornersCenterCropTransform".hashCode();
        result = 31 * result + Float.floatToIntBits(mRadius);
        result = 31 * result + (mCornerType == null ? 0 : mCornerType.hashCode());
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key text is the class name, then the radius in Float text form, then the enum name;
        // for example, radius 12 with TOP ends in "12.0TOP".
        messageDigest.update(("com.netease.kol.util.RoundedCornersCenterCropTransform"
                + mRadius + mCornerType).getBytes(Key.CHARSET));
    }

    //    所指定的角为圆角，其余角保持直角
    public enum CornerType {
        ALL,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
        TOP_LEFT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_LEFT,
        TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT,
        TOP_LEFT_TOP_RIGHT,
    }
}
