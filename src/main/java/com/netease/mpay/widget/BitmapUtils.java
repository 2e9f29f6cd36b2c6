/*
 * Static helpers that decode bitmaps at reduced size, crop images to a circle and render text into
 * an image. The two decoders read bounds first, then decode with options from
 * computeSampleOptions. That method picks a power-of-two inSampleSize near the requested size and,
 * when asked, RGB_565 for JPEGs. Decoder failures are logged and return null.
 */
package com.netease.mpay.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class BitmapUtils {
    @Nullable
    public static Bitmap decodeSampledResource(Resources resources, int resourceId, int width, int height, boolean tryTo565) {
        try {
            BitmapFactory.Options options;
            Bitmap bitmap;

            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // This first pass fills only outWidth, outHeight and outMimeType; its return value is
            // discarded.
            BitmapFactory.decodeResource(resources, resourceId, options);
            bitmap = BitmapFactory.decodeResource(resources, resourceId, computeSampleOptions(options, width, height, tryTo565));
            return bitmap;
        } catch (RuntimeException e) {
            Logger2.logException(e);
            return null;
        } catch (Throwable e) {
            Logger2.logException(e);
            return null;
        }
    }

    public static Bitmap toCircleBitmap(Bitmap original) {
        if(original == null) {
            return null;
        }
        int width = original.getWidth();
        int height = original.getHeight();
        // Crops the centered square of the shorter side: 300x200 gives size 200, taken from x=50,
        // y=0.
        int size = width > height ? height : width;
        original = Bitmap.createBitmap(original, (width - size) / 2, (height - size) / 2, size, size);
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, size, size);
        RectF rectF = new RectF(rect);
        // A corner radius of half the side turns the rounded rectangle into a full circle. SRC_IN
        // below then keeps source pixels only inside it, leaving the corners transparent.
        float roundPx = size >> 1;
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xFF000000);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(original, rect, rect, paint);
        return output;
    }

    public static Bitmap decodeSampledFile(File file, int width, int height) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            //解析bitmap属性
            options.inJustDecodeBounds = true;
            // A second stream is opened for the real decode, because the bounds pass has already
            // consumed the first.
            FileInputStream fis = new FileInputStream(file);
            BitmapFactory.decodeStream(fis, null, options);
            fis.close();

            //获取bitmap
            fis = new FileInputStream(file);
            bitmap = BitmapFactory.decodeStream(fis, null, computeSampleOptions(options, width, height, false));
            fis.close();

            int degree = 0;
            Matrix m = new Matrix();
            m.setRotate(degree); // 旋转angle度
            return bitmap;
        } catch (FileNotFoundException e) {
            Logger2.logException(e);
        } catch (IOException e) {
            Logger2.logException(e);
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return null;
    }

    public static Bitmap textToBitmap(String text) {
        final int width = 500;

        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(18);
        textPaint.setColor(0xFF000000);
        // Text wraps at 460 px, which leaves the 20 px margin on each side applied by the
        // translate below. The bitmap is 40 px taller than the text.
        StaticLayout textSl = new StaticLayout(text, textPaint, width - 40, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

        final int height = textSl.getHeight() + 40;
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[width * height];
        int index;
        // The pixel array starts all zero, and ORing each channel with 255 gives 0xFFFFFFFF. The
        // loop therefore fills the bitmap with opaque white before the text is drawn.
        for (int i = 0; i < height; ++i) {
            for (int j = 0; j < width; ++j) {
                index = i * width + j;
                int color = pixels[index];
                int a = color >> 24 & 255;
                int b = color >> 8 & 255;
                int g = color >> 16 & 255;
                int r = color >> 0 & 255;
                int a2 = a | 255;
                int b2 = b | 255;
                int g2 = g | 255;
                int r2 = r | 255;
                pixels[index] = a2 << 24 | r2 << 16 | g2 << 8 | b2 << 0;
            }
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height);

        Canvas canvas = new Canvas(result);
        canvas.translate(20.0f, 20.0f);
        textSl.draw(canvas);
        return result;
    }

    /**
     * Halves the bound width and height until either would drop below the target, doubling factor
     * after each full step. For example, 4000x3000 toward 1000x700 ends at factor 4, which gives
     * 1000x750. A non-positive target leaves factor at 0, and no inSampleSize is set.
     */
    private static BitmapFactory.Options computeSampleOptions(BitmapFactory.Options options, int width, int height, boolean try565) {
        int factor = 0;
        if(width > 0 && height > 0) {
            int w = options.outWidth;
            int h = options.outHeight;

            factor = 1;
            while(true) {
                w >>= 1;
                if(w < width) {
                    break;
                }
                h >>= 1;
                if(h < height) {
                    break;
                }
                factor <<= 1;
            }
        }
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        if(try565) {
            // With try565 the factor doubles once more unless one more halving would still fit.
            // The example above becomes 8, giving 500x375, which is smaller than requested. A
            // factor of 0 stays 0.
            if(width*(factor<<1) <= options.outWidth && height*(factor<<1) <= options.outHeight) {
                // 采样不足，可FC
            } else {
                // 确保采样过度
                factor <<= 1;
            }

            // A fresh Options defaults inPreferredConfig to ARGB_8888, so the bounds options from
            // the decoders pass this check. Only MIME types containing jpg or jpeg switch to
            // RGB_565.
            if(Bitmap.Config.ARGB_8888 == options.inPreferredConfig) {
                // 只对原图为ARGB8888的jpg使用RGB565加载
                String mimeType = null;
                if(options.outMimeType != null) {
                    mimeType = CodecUtil.normalize(options.outMimeType);
                } else {
                    mimeType = "";
                }
                if(mimeType.contains("jpg") || mimeType.contains("jpeg")) {
                    newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
                }
            }
        }
        if(factor > 0) {
            newOpts.inSampleSize = factor;
            // inScaled false stops density scaling on top of the sampling, so a resource decodes
            // at its sampled size.
            newOpts.inScaled = false;
        }
        newOpts.inJustDecodeBounds = false;
        return newOpts;
    }
}
