package com.netease.mpay.task.request;

import android.app.Activity;
import android.graphics.Bitmap;

import com.netease.mpay.data.AccountManager;
import com.netease.mpay.data.cache.ImageCache;
import com.netease.mpay.Logger2;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.ExternalPayQrcodeRequest;
import com.netease.mpay.server.request2.QrcodeExternalImageRequest;
import com.netease.mpay.server.response.ChannelResp;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

/**
 * Fetches a channel response and two images for an order. Image failures leave the images null
 * instead of failing the task.
 */
public class CheckstandImageTask extends BaseAsyncTask<CheckstandImageTask.CheckstandImages> {

    /**
     * image and thumbnail stay null unless they load.
     */
    public static class CheckstandImages {
        public ChannelResp response;
        public Bitmap image;
        public Bitmap thumbnail;

        public CheckstandImages(ChannelResp response) {
            this.response = response;
            this.image = null;
            this.thumbnail = null;
        }
    }

    private String uid;
    private int srcClientType;
    private String orderId;
    private ChannelResp previousResponse;
    private int width;
    private int height;

    public CheckstandImageTask(Activity context, String appId, String userId, String uid, int srcClientType, String orderId, ChannelResp previousResponse, int width, int height, TaskCallback<CheckstandImages> callback) {
        super(context, appId, userId, callback);
        this.uid = uid;
        this.srcClientType = srcClientType;
        this.orderId = orderId;
        this.previousResponse = previousResponse;
        this.width = width;
        this.height = height;

        super.start();
    }

    @Override
    public CheckstandImages fetch(TaskContext taskContext) throws ServerException {
        // A given response skips this request. Errors here still fail the task, since this call is
        // outside the try.
        ChannelResp response = previousResponse != null ? previousResponse : new ServerRequest<ChannelResp>(activity, appId, userId).send(new ExternalPayQrcodeRequest(config, uid, orderId, srcClientType));
        CheckstandImages result = new CheckstandImages(response);

        // Image loading failures are only logged; the channel response is still returned
        try {
            ImageCache imageCache = new AccountManager(context, config).getImageCache();
            String imageUrl = new ServerRequest<StringValue2>(activity, appId, userId).sendRaw(new QrcodeExternalImageRequest(config, uid, orderId)).value;
            // The main image is width by width pixels. The thumbnail is height by height and is
            // loaded from the icon URL the response keeps in channelId.
            result.image = imageCache.getBitmap(imageUrl, width, width, false, true);
            // If this load throws, the main image already loaded is kept and only the thumbnail
            // stays null.
            result.thumbnail = imageCache.getBitmap(result.response.channelId, height, height, true, true);
        } catch (Exception ex) {
            Logger2.log(ex);
        }

        return result;
    }

}
