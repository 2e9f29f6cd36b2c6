/*
 * Once enableUploadFiles has set an activity, a page's file input is answered by the system
 * chooser, and the pending callback is kept until the activity passes the result back through
 * uploadFiles. Only one callback is held at a time. Each returned Uri may be swapped for a scaled
 * JPEG copy in the cache directory, and any failure keeps the original Uri.
 */
package com.netease.mpay.widget.webview.js;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.netease.mpay.Logger2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

// WebChromeClient that, once enabled, answers a page's file input with the system file chooser;
// picked images are scaled down so their longer side is at most the given limit in pixels.
public class AdvancedWebChromeClient extends WebChromeClient {

    /**
     * The host activity has to route results with this request code to uploadFiles, or the page's
     * callback is never answered.
     */
    public static final int REQUEST_CODE_UPLOAD_FILES = 1081;

    private Activity uploadActivity;
    private Integer uploadLimit;
    private ValueCallback<Uri[]> pendingCallback;

    public void enableUploadFiles(Activity activity, Integer limit) {
        this.uploadActivity = activity;
        this.uploadLimit = limit;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Without an activity, the default chooser handling applies.
        if (uploadActivity == null) {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
        // WebView expects each callback to be answered, so a new request answers the older one
        // with null.
        if (pendingCallback != null) {
            pendingCallback.onReceiveValue(null);
        }
        pendingCallback = filePathCallback;
        try {
            Intent chooser = Intent.createChooser(fileChooserParams.createIntent(), uploadActivity.getString(R.string.netease_mpay_webview_js__select_file_title));
            uploadActivity.startActivityForResult(chooser, REQUEST_CODE_UPLOAD_FILES);
        } catch (ActivityNotFoundException e) {
            Logger2.logException(e);
            Toast.makeText(uploadActivity, R.string.netease_mpay_webview_js__failed_to_select_file, Toast.LENGTH_SHORT).show();
            // Cleared so that a later uploadFiles call does not answer this callback a second
            // time.
            pendingCallback = null;
            filePathCallback.onReceiveValue(null);
        }
        // True tells WebView the callback is now ours to answer.
        return true;
    }

    /** Hands the chooser's result to the page that asked for files. */
    public void uploadFiles(int resultCode, Intent data) {
        if (pendingCallback == null) {
            return;
        }
        // parseResult gives null on cancel, and that null is handed on to the page as is.
        Uri[] uris = FileChooserParams.parseResult(resultCode, data);
        if (uris != null) {
            for (int i = 0; i < uris.length; i++) {
                uris[i] = limitImage(uris[i]);
            }
        }
        pendingCallback.onReceiveValue(uris);
        // Cleared so each callback is answered once.
        pendingCallback = null;
    }

    private Uri limitImage(Uri uri) {
        // A null or non-positive limit disables scaling.
        if (uri == null || uploadLimit == null || uploadLimit <= 0) {
            return uri;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass only reads the size and decodes no pixels.
            bounds.inJustDecodeBounds = true;
            InputStream in = uploadActivity.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, bounds);
            in.close();
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            if (longer <= uploadLimit) {
                return uri;
            }
            int sample = 1;
            // Picks the largest power-of-two sample that keeps the longer side at or above the
            // limit. For a longer side of 5000 and a limit of 1000, sample 2 gives 2500 and sample
            // 4 gives 1250, while sample 8 would give 625, so sample stays 4.
            while (longer / (sample * 2) >= uploadLimit) {
                sample *= 2;
            }
            bounds.inJustDecodeBounds = false;
            bounds.inSampleSize = sample;
            in = uploadActivity.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, bounds);
            in.close();
            // This is the exact scale down to the limit: a decoded 1250x937 gives 0.8, so the
            // result is 1000x750 after rounding, and each side is at least 1.
            float scale = uploadLimit / (float) Math.max(bitmap.getWidth(), bitmap.getHeight());
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // The file name uses the current time in ms, and the copy is written as JPEG at
            // quality 90.
            File file = new File(uploadActivity.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            return Uri.fromFile(file);
        } catch (Exception e) {
            Logger2.logException(e);
            return uri;
        }
    }
}
