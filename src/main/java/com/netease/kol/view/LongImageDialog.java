/*
 * Builds a scrolling column in code: the description text sits above an image that Glide loads at
 * full width. The dialog keeps its constructor arguments in final fields, and both onCreate and
 * saveImage read them. A long press on the image only calls the caller's OnclickClazz. Saving
 * happens when saveImage is called, which loads the same url again as a Bitmap and writes it into
 * the device image store.
 */
package com.netease.kol.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.kol.R;
import com.netease.kol.util.ToastUtils;

/**
 * Shows a task's long detail image under its description. A long press asks the caller to save
 * it (the caller checks the storage permission first, then calls saveImage()).
 */
public class LongImageDialog extends Dialog {

    /**
     * Long-press callback. A null instance is allowed, and then the press is only consumed.
     */
    public interface OnclickClazz {
        void saveImage();
    }

    private final Context context;
    private final String imageUrl;
    private final String desc;
    private final OnclickClazz onclickClazz;

    public LongImageDialog(@NonNull Context context, String imageUrl, String desc, OnclickClazz onclickClazz) {
        super(context);
        this.context = context;
        this.imageUrl = imageUrl;
        this.desc = desc;
        this.onclickClazz = onclickClazz;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView descView = new TextView(context);
        descView.setText(desc);
        content.addView(descView);
        ImageView imageView = new ImageView(context);
        // With adjustViewBounds, MATCH_PARENT width and WRAP_CONTENT height, the image height
        // follows its aspect ratio. A tall image makes the column taller than the window, and the
        // ScrollView scrolls it.
        imageView.setAdjustViewBounds(true);
        content.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(content);
        setContentView(scrollView);
        Glide.with(context).load(imageUrl).into(imageView);
        imageView.setOnLongClickListener(v -> {
            if (onclickClazz != null) {
                onclickClazz.saveImage();
            }
            // Returning true consumes the long press, so no click event follows it.
            return true;
        });
    }

    /** Downloads the image and adds it to the gallery. */
    public void saveImage() {
        // The bitmap is fetched by url again, not taken from the ImageView. The current time in
        // milliseconds becomes the display name, and desc becomes the description. insertImage
        // returns null when the insert fails, and then no toast appears.
        Glide.with(context).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (MediaStore.Images.Media.insertImage(context.getContentResolver(), resource, String.valueOf(System.currentTimeMillis()), desc) != null) {
                    ToastUtils.showShort(context.getString(R.string.str_save_success));
                }
            }

            // The bitmap is not held after insertion, so there is nothing to release here.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
