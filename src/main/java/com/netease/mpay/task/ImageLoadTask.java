/*
 * Produces an ImageResult for a QR code: it reuses the given VerifyResp or creates one through
 * QrCodeCreateRequest, then downloads the raw image content and turns it and the response's phone
 * field into bitmaps via the account caches. Image failures are logged, not thrown, so callers can
 * get a result with null bitmaps.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.netease.mpay.Logger2;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.data.cache.ApiResponse;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.login.QrCodeCreateRequest;
import com.netease.mpay.server.request2.QrcodeImageRequest;
import com.netease.mpay.server.response.VerifyResp;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

public class ImageLoadTask extends BaseAsyncTask {

    /**
     * image and thumbnail start as null and stay null when loading fails or no thumbnail source
     * exists.
     */
    public static class ImageResult {
        public VerifyResp response;
        public Bitmap image;
        public Bitmap thumbnail;

        public ImageResult(VerifyResp response) {
            this.response = response;
            this.image = null;
            this.thumbnail = null;
        }
    }

    private int width, height;
    private VerifyResp info;

    /**
     * imageSize becomes width and codeSize becomes height; each is later used for both dimensions
     * of its own bitmap, so both bitmaps are square.
     */
    public ImageLoadTask(Activity activity, String appId, String userId, VerifyResp info, int imageSize, int codeSize, TaskCallback<ImageResult> callback) {
        super(activity, appId, userId, callback);

        this.info = info;
        this.width = imageSize;
        this.height = codeSize;

        setSilent();
    }

    @Override
    public ImageResult fetch(TaskContext c) throws ServerException {
        // With a null info a new QR code is created; a ServerException from that request is thrown
        // out of fetch, because it happens outside the try block.
        ImageResult result = new ImageResult(info == null
                ? new ServerRequest<VerifyResp>(activity, appId, userId).send(new QrCodeCreateRequest(appId, c.getAccountConfig().deviceId))
                : info);

        // Any exception from here on is logged and swallowed, so the result is returned with
        // whatever bitmaps loaded before the failure.
        try {
            // The raw content string is passed to loadBitmap below as the image source.
            String image = new ServerRequest<>(activity, appId, userId).requestRaw(new QrcodeImageRequest(appId, result.response.token)).content;
            ApiResponse response = new AccountManager(activity, appId).getCaches();

            // width is passed twice, so an imageSize of 300 gives a 300 by 300 request.
            result.image = response.loadBitmap(image, width, width, false, true);

            if (!TextUtils.isEmpty(result.response.phone)) {
                // A thumbnail is loaded only when the response's phone field is non-empty, sized
                // height by height.
                result.thumbnail = response.loadBitmap(result.response.phone, height, height, true, true);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }

        return result;
    }
}
