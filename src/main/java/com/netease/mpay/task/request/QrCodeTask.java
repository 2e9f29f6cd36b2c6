/*
 * Produces a QR code bitmap for an order, fetching the code's URL from the server only when none
 * was given. Unlike the other tasks here, the constructor does not start it; start() and retry()
 * both call the base start, and retry returns the task for chaining. fetch keeps any fetched URL
 * in qrCodeUrl, so a later retry reuses it instead of requesting it again. onRequestFinish swaps
 * the passed callback for one that sends results to the QrCodeListener.
 */
package com.netease.mpay.task.request;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.api.payment.QrCodeUrlRequest;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.base.TaskResult;

public class QrCodeTask extends BaseAsyncTask<Bitmap> {

    public interface QrCodeListener {
        void onQrCodeUrl(String qrCodeUrl);
        void onQrCode(Bitmap bitmap);
        void onFailure(TaskCallback.ErrorInfo error, String message);
    }

    private String loginToken;
    private String orderId;
    private String channel;
    private String qrCodeUrl;
    private int size;
    private QrCodeListener listener;

    public QrCodeTask(Activity context, String appId, String userId, String loginToken, String orderId, String channel, @Nullable String qrCodeUrl, int size, QrCodeListener listener) {
        // No callback is passed here; results reach the listener through the callback built in
        // onRequestFinish.
        super(context, appId, userId, null);

        this.loginToken = loginToken;
        this.orderId = orderId;
        this.channel = channel;
        this.qrCodeUrl = qrCodeUrl;
        this.size = size;
        this.listener = listener;
    }

    @Override
    public Bitmap fetch(TaskContext taskContext) throws ServerException {
        // Null and empty both count as missing.
        if (TextUtils.isEmpty(qrCodeUrl)) {
            qrCodeUrl = new ServerRequest<StringValue2>(activity, appId, userId).send(new QrCodeUrlRequest(appId, taskContext.getUser().token, loginToken, orderId, channel)).value;
        }

        // The bitmap is square, size by size pixels.
        return taskContext.accountManager.getCaches().loadBitmap(qrCodeUrl, size, size, false, true);
    }

    @Override
    public void start() {
        retry();
    }

    public QrCodeTask retry() {
        super.start();
        return this;
    }

    @Override
    public void onRequestFinish(@NonNull TaskResult.Result result, TaskCallback callback) {
        // The callback given by the caller is not used; this one replaces it.
        super.onRequestFinish(result, new TaskCallback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap result) {
                if (listener == null) {
                    return;
                }

                // Without a bitmap the listener gets the QR code URL instead
                if (result == null) {
                    listener.onQrCodeUrl(qrCodeUrl);
                } else {
                    listener.onQrCode(result);
                }
            }

            @Override
            public void onFailure(ErrorInfo error, String message) {
                if (listener != null) {
                    listener.onFailure(error, message);
                }
            }
        });
    }

}
