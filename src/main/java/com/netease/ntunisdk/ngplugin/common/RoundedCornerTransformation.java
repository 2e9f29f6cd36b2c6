/*
 * Glide transformation that crops the source bitmap, centred, to the output aspect ratio and
 * paints the crop as a rounded rectangle into an ARGB_8888 bitmap from Glide's pool. The radius is
 * given in output pixels and scaled to the crop. Four corner flags can square off single corners.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class RoundedCornerTransformation implements Transformation<Bitmap> {

    public final BitmapPool bitmapPool;

    /**
     * A flag left true keeps its corner rounded; setting one false paints a radius-sized square
     * over that corner after the rounded rectangle is drawn, which makes that corner square.
     */
    public boolean topLeftSquare = true, topRightSquare = true, bottomRightSquare = true, bottomLeftSquare = true;

    public RoundedCornerTransformation(Context context, float radius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    @Override
    public final @NonNull Resource transform(@NonNull Context context, @NonNull Resource resource, int outWidth, int outHeight) {
        Bitmap sourceBitmap = (Bitmap) resource.get();
        int sourceWidth = 0;
        int sourceHeight = 0;
        // 根据 ImageView 宽高比 裁剪图片
        if (outWidth > outHeight) {
            // Landscape output takes the full source width at the output aspect: source 1000x800
            // with output 200x100 gives height 1000 * 0.5 = 500, a 1000x500 crop. With a 1000x300
            // source the height caps at 300 and the width becomes 300 * 2 = 600.
            sourceHeight = (int) (sourceBitmap.getWidth() * ((float) outHeight / (float) outWidth));
            sourceWidth = sourceBitmap.getWidth();
            // 如果 bitmap height 小于裁剪比例 就按照相反的裁剪计算
            if (sourceHeight > sourceBitmap.getHeight()) {
                sourceHeight = sourceBitmap.getHeight();
                sourceWidth = (int) (sourceHeight * ((float) outWidth / (float) outHeight));
            }
        } else if (outWidth < outHeight) {
            // Portrait output mirrors this: full source height with width from the output aspect,
            // falling back to the full width when the source is too narrow.
            sourceWidth = (int) (sourceBitmap.getHeight() * ((float) outWidth / (float) outHeight));
            sourceHeight = sourceBitmap.getHeight();
            // 如果 bitmap width 小于裁剪比例 就按照相反的裁剪计算
            if (sourceWidth > sourceBitmap.getWidth()) {
                sourceWidth = sourceBitmap.getWidth();
                sourceHeight = (int) (sourceWidth * ((float) outHeight / (float) outWidth));
            }
        } else {
            // A square output uses the shorter source side for both sides.
            sourceWidth = Math.min(sourceBitmap.getWidth(), sourceBitmap.getHeight());
            sourceHeight = sourceWidth;
        }
        // 根据裁剪比计算圆角
        float radius = this.radius * ((float) sourceHeight / (float) outHeight);

        // The radius computed above is in crop pixels: radius 10 with crop height 500 and output
        // height 100 becomes 50.
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        BitmapPool bitmapPool = this.bitmapPool;
        Bitmap resultBitmap = bitmapPool.get(sourceWidth, sourceHeight, config);
        if (resultBitmap == null) {
            resultBitmap = Bitmap.createBitmap(sourceWidth, sourceHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        Shader shader = new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The shader samples the whole source, so shifting it back by half the unused width and
        // height centres the crop: 1000x800 cropped to 1000x500 gives dy = 150, so drawing starts
        // at source row 150.
        int dx = (sourceBitmap.getWidth() - sourceWidth) / 2;
        int dy = (sourceBitmap.getHeight() - sourceHeight) / 2;
        if (dx != 0 || dy != 0) {
            Matrix shaderMatrix = new Matrix();
            shaderMatrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(shaderMatrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        if (!topLeftSquare) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!topRightSquare) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        if (!bottomLeftSquare) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (!bottomRightSquare) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }
        // Tying the resource to the pool lets Glide return the bitmap to the pool when the
        // resource is recycled.
        return BitmapResource.obtain(resultBitmap, bitmapPool);
    }

    /**
     * This value is read on each transform call, so a change affects later transforms.
     */
    public float radius;
}
