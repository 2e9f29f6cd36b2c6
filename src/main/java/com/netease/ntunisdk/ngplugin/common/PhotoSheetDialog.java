/*
 * Shows a bottom-sheet dialog built from an inflated layout, with each row given its own click
 * listener and one row hidden at first. The constructor builds the view tree and decodes a default
 * preview bitmap. updateContent later overwrites the text fields with non-empty values and starts
 * an asynchronous Glide bitmap load whose result goes to ImageLoadCallback. onAttachedToWindow
 * replaces the window background, and compressBitmap is a static helper that needs no instance.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.netease.mpay.R;

import java.io.ByteArrayOutputStream;

public final class PhotoSheetDialog extends BottomSheetDialog {

    public static final int MODE_NONE = 0;

    public final Context context;
    public Callback2 callback;

    public View contentView;

    /**
     * title starts empty while message and subtitle start null, so readers of the latter two must
     * handle null until updateContent supplies text.
     */
    public String title = "";
    public String hint = "";
    public String message;
    public Bitmap previewBitmap;
    public String subtitle;

    public TextView skipButton;


    public PhotoSheetDialog(@NonNull Context context) {
        super(context);
        this.context = context;

        // With a null parent, the layout_* attributes on the layout's root element are ignored.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_cut_dialog_sheet, null);

        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Looked up after setContentView, which places the content inside this container. A
        // transparent background lets the layout's own background show.
        View bottomSheet = getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);

        View layoutTakePhoto = contentView.findViewById(R.id.layout_take_photo);
        layoutTakePhoto.setOnClickListener(new ClickDispatcher6(this, 12));

        skipButton = contentView.findViewById(R.id.layout_choose_photo);
        // Starts hidden; it can only be clicked once something makes it visible through the public
        // skipButton field.
        skipButton.setVisibility(View.GONE);
        skipButton.setOnClickListener(new ViewActionListener(this, 12));

        View layoutPreviewPhoto = contentView.findViewById(R.id.iv_preview);
        layoutPreviewPhoto.setOnClickListener(new ClickDispatcher(this, 17));

        TextView btnCancel = contentView.findViewById(R.id.tv_cancel);
        btnCancel.setOnClickListener(new ClickDispatcher2(this, 15));

        // decodeResource returns null if the resource can't be decoded, so previewBitmap may be
        // null.
        previewBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.mpay_bg_cut_dialog_preview);
    }

    /**
     * Tries PNG first and returns it if it already fits within size; otherwise it re-encodes as
     * JPEG at quality 100, 90 and so on, stopping at the first result that fits. Example: if
     * quality 70 is the first to fit, the loop runs 100, 90, 80, 70 and exits with options at 60.
     * After the quality-20 pass options reaches 10 and the loop ends, so the returned bytes may
     * still exceed size.
     */
    public static byte[] compressBitmap(Bitmap bitmap, int size) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        int options = 100;
        while (baos.toByteArray().length > size && options != 10) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        return baos.toByteArray();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            GradientDrawable dimDrawable = new GradientDrawable();
            GradientDrawable navigationBarDrawable = new GradientDrawable();
            navigationBarDrawable.setShape(GradientDrawable.RECTANGLE);
            navigationBarDrawable.setColor(Color.WHITE);
            LayerDrawable windowBackground = new LayerDrawable(new Drawable[]{dimDrawable, navigationBarDrawable});

            // Moves the white layer's top edge down by the full display height from the metrics,
            // so it covers only window area below that height; the other layer has no color set.
            windowBackground.setLayerInsetTop(1, metrics.heightPixels);

            window.setBackgroundDrawable(windowBackground);
        }
    }

    /**
     * Null or empty arguments leave the current value in place, so a field can be replaced here
     * but never cleared. The image load runs asynchronously and its outcome goes to
     * ImageLoadCallback, not to the caller.
     */
    public final void updateContent(String title, String message, String imageUrl, String subtitle) {
        if (!TextUtils.isEmpty(title)) {
            this.title = title;
        }
        if (!TextUtils.isEmpty("")) {
            this.hint = "";
        }
        if (!TextUtils.isEmpty(message)) {
            this.message = message;
        }
        if (!TextUtils.isEmpty(subtitle)) {
            this.subtitle = subtitle;
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(context).asBitmap().load(imageUrl).listener(new ImageLoadCallback(this)).submit();
        }
    }

    public interface Callback2 {
        void onAction2();
    }
}
