/*
 * Runs a share dialog: onCreate inflates the layout, binds the CSBean title, optional remark and
 * tip, and loads the share image into imageView. saveImageToGallery depends on that view, so it
 * does nothing before onCreate has run. Saving writes the view's drawing cache as a JPEG under the
 * external storage DCIM/Camera folder, shows a success toast and broadcasts a media scan. The
 * close icon is wired to TipClickListener with code 14.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.util.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.kol.vo.CSBean;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the CSBean share image with its title, an optional remark and a tip. A long press on the
 * image runs ClickHandler7 case 10 (the action listener).
 */
public final class ShareImageDialog extends Dialog {
    public interface DialogActionListener {
        void onAction();
    }

    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    public static final int DEFAULT_VALUE = 0;

    public final Context context;

    public final CSBean shareData;

    public final DialogActionListener actionListener;

    public BitmapCallback bitmapCallback;

    /**
     * Assigned in onCreate and null until then, which saveImageToGallery checks before reading it.
     */
    public ImageView imageView;

    public ShareImageDialog(@NonNull Context context, CSBean shareData, DialogActionListener listener) {
        super(context, R.style.Dialog);
        this.context = context;
        this.shareData = shareData;
        this.actionListener = listener;
    }

    public final void saveImageToGallery() {
        if (imageView == null) return;
        View view = imageView;

        // The drawing cache must be enabled for getDrawingCache to return a bitmap of what the
        // image view currently shows.
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache();

        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
        if (!file.exists()) {
            // mkdir creates only the last folder, so if DCIM itself is missing the folder stays
            // absent and opening the stream below throws FileNotFoundException, which is caught
            // and logged.
            file.mkdir();
        }
        // The file name is the current time in milliseconds followed by .jpg.
        File fileName = new File(file, System.currentTimeMillis() + ".jpg");

        // If a file with that name already exists, nothing is written and no toast appears.
        if (!fileName.exists()) {
            FileOutputStream fos = null;
            try {
                // The plain stream is wrapped by Sentry's instrumented factory, so the file write
                // is recorded by that library.
                fos = io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(new FileOutputStream(fileName), fileName);
                // Quality 100 is the highest JPEG setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                // The toast appears only after flush and close have succeeded.
                final String message = AppUtils.getString(R.string.str_save_success);
                SourceBuffers.showToastWithIcon(message, 0);

                // 把文件插入到系统图库
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // A file URI with the scan action tells the media scanner to index the new image.
                Uri uri = Uri.fromFile(fileName);
                intent.setData(uri);
                context.sendBroadcast(intent);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // This also closes the stream when an exception skipped the close inside try.
                IoUtils.closeQuietly(fos);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent, so the width comes solely from the explicit layout params
        // below.
        View rootView = View.inflate(context, R.layout.kol_dialog_share_image, null);
        // Width comes from a dimension resource; height wraps the content.
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(AppUtils.getDimension2Int(R.dimen.kol_share_image_dialog_width),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(rootView, layoutParams);
        // The title view's id comes from a different R class than the other views.
        TextView title = rootView.findViewById(com.netease.mpay.R.id.tv_title);
        TextView tvDesc = rootView.findViewById(R.id.tv_desc);
        imageView = rootView.findViewById(R.id.iv_image);
        TextView tvImageTip = rootView.findViewById(R.id.tv_image_tip);

        title.setText(shareData.title);
        // A null or empty remark hides the description view entirely.
        if (TextUtils.isEmpty(shareData.remark)) {
            tvDesc.setVisibility(View.GONE);
        } else {
            tvDesc.setText(shareData.remark);
        }
        tvImageTip.setText(shareData.imgTip);

        ImageView imgView = imageView;
        UrlOpener.loadImage(context, shareData.img, imgView);

        rootView.findViewById(R.id.iv_close).setOnClickListener(new TipClickListener(this, 14));
        // Returning true consumes the long press, so no ordinary click follows it.
        imageView.setOnLongClickListener(v -> { new ClickHandler7(this, 10).onClick(v); return true; });

        // Touches outside do not dismiss the dialog; the close icon or back must be used.
        setCanceledOnTouchOutside(false);
    }

}
