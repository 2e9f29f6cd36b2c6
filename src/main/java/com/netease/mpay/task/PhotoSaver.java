/*
 * Saves an image to the device's image MediaStore on a background thread and reports the outcome
 * on the UI thread. The image comes from a Bitmap or from a base64 string with an optional
 * data-URI prefix. Callers construct it, set the source with withBitmap or setImageData, then call
 * execute or start.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.util.Base64;

import com.netease.mpay.MpayConfig;
import com.netease.mpay.widget.TaskExecutor;

// Saves an image to the photo album (MediaStore) in the background, for a game and user type:
// a bitmap, or an image given as a data URI (data:image/...;base64,...); the listener hears the
// outcome on the main thread.
public class PhotoSaver {

    public interface PhotoSaveListener {
        void onSuccess();

        void onFailure();
    }

    private final Activity activity;
    private final String gameId;
    private final String userType;
    private final MpayConfig config;
    private final PhotoSaveListener listener;
    /**
     * A set bitmap is used over imageData; with neither set, the save fails.
     */
    private Bitmap bitmap;
    private String imageData;

    public PhotoSaver(Activity activity, String gameId, String userType, MpayConfig config, PhotoSaveListener listener) {
        this.activity = activity;
        this.gameId = gameId;
        this.userType = userType;
        this.config = config;
        this.listener = listener;
    }

    public PhotoSaver withBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public PhotoSaver setImageData(String dataUri) {
        this.imageData = dataUri;
        return this;
    }

    /**
     * Identical to start; every call queues one more save.
     */
    public void execute() {
        start();
    }

    public void start() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final boolean saved = save();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Without a listener the outcome is dropped, though the image may already
                        // be in the album.
                        if (listener == null) {
                            return;
                        }
                        if (saved) {
                            listener.onSuccess();
                        } else {
                            listener.onFailure();
                        }
                    }
                });
            }
        });
    }

    private boolean save() {
        try {
            Bitmap image = bitmap;
            if (image == null && imageData != null) {
                // The payload is what follows the first comma: in "data:image/png;base64,AAAA" the
                // comma sits at index 21 and "AAAA" is decoded; with no comma the whole string is
                // decoded.
                int comma = imageData.indexOf(',');
                byte[] bytes = Base64.decode(comma >= 0 ? imageData.substring(comma + 1) : imageData, Base64.DEFAULT);
                image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
            // BitmapFactory returns null for bytes it cannot decode, which ends as a failure here.
            if (image == null) {
                return false;
            }
            // Title and description are the game id, an underscore and the current time in
            // milliseconds.
            String title = gameId + "_" + System.currentTimeMillis();
            return MediaStore.Images.Media.insertImage(activity.getContentResolver(), image, title, title) != null;
        } catch (Exception e) {
            return false;
        }
    }
}
