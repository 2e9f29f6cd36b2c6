package com.netease.kol.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws up to four image urls as one grid picture (a group head) into an ImageView.
 */
public class TeamHeadSynthesizer {
    private final Context context;
    private ImageView imageView;
    private final MultiImageData multiImageData = new MultiImageData();
    private int maxWidth;
    private int maxHeight;
    private int bgColor;

    public TeamHeadSynthesizer(Context context, ImageView imageView) {
        this.context = context.getApplicationContext();
        this.imageView = imageView;
    }

    public MultiImageData getMultiImageData() {
        return multiImageData;
    }

    public void setMaxWidthHeight(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    // Loads the images off the main thread, then shows the composed bitmap on the current view.
    public void load() {
        final ImageView target = imageView;
        final List<Object> urls = new ArrayList<>(multiImageData.getImageUrls());
        if (target == null || urls.isEmpty() || maxWidth <= 0 || maxHeight <= 0) {
            return;
        }
        new Thread(() -> {
            Bitmap result = synthesize(urls);
            target.post(() -> {
                if (imageView == target) {
                    target.setImageBitmap(result);
                }
            });
        }).start();
    }

    // One image fills the picture; two sit side by side; three or four form a 2x2 grid.
    private Bitmap synthesize(List<Object> urls) {
        int count = Math.min(urls.size(), 4);
        int columns = count == 1 ? 1 : 2;
        int rows = count <= 2 ? 1 : 2;
        int cellWidth = maxWidth / columns;
        int cellHeight = maxHeight / rows;
        Bitmap bitmap = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(bgColor);
        int top = rows == 1 && columns == 2 ? (maxHeight - cellHeight) / 2 : 0;
        for (int i = 0; i < count; i++) {
            FutureTarget<Bitmap> future = null;
            try {
                future = Glide.with(context).asBitmap().load(urls.get(i)).centerCrop()
                        .submit(cellWidth, cellHeight);
                Bitmap cell = future.get();
                int left = (i % columns) * cellWidth;
                int y = top + (i / columns) * cellHeight;
                canvas.drawBitmap(cell, null, new Rect(left, y, left + cellWidth, y + cellHeight), null);
            } catch (Exception e) {
                // A failed image leaves its cell in the background colour.
            } finally {
                if (future != null) {
                    Glide.with(context).clear(future);
                }
            }
        }
        return bitmap;
    }

    /** The urls the group head is drawn from. */
    public static class MultiImageData {
        private List<Object> imageUrls = new ArrayList<>();

        public List<Object> getImageUrls() {
            return imageUrls;
        }

        public void setImageUrls(List<Object> imageUrls) {
            this.imageUrls = imageUrls == null ? new ArrayList<>() : imageUrls;
        }
    }
}
