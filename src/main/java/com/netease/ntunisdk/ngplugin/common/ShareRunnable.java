/*
 * Chooses where the WeChat share thumbnail comes from, then starts the share. When the page gives
 * no preview URL but does give base64 image data, the data is decoded into the activity's
 * shareThumb and shared at once. When it gives a preview URL, loadShareImage fetches it and
 * ShareCallback continues. With neither, the task does nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.netease.kol.activity.ShareCallback;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.vo.js.JSToShare;

/**
 * Posted by WebActivity.shareToWx (the page's shareToWx bridge call): gets the share thumbnail,
 * then shares to WeChat. The same task is TaskRunnable4's case 2.
 */
public final class ShareRunnable implements Runnable {
    public final int type;
    public final WebActivity webActivity;
    public final JSToShare toShare;

    public ShareRunnable(int type, WebActivity webActivity, JSToShare toShare) {
        this.type = type;
        this.webActivity = webActivity;
        this.toShare = toShare;
    }

    @Override
    public final void run() {
        Bitmap bitmap = null;
        if (toShare.data.sharePreviewUrl == null || toShare.data.sharePreviewUrl.isEmpty()) {
            String imgData = toShare.data.base64ImgData;
            if (!(imgData == null || imgData.isEmpty())) {
                try {
                    // Bad base64 is printed and leaves bitmap null.
                    byte[] decode = Base64.decode(imgData, Base64.DEFAULT);
                    bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // BitmapFactory returns null for bytes it cannot decode, so that case also ends
                // without sharing.
                if (bitmap != null) {
                    webActivity.shareThumb = bitmap;
                    webActivity.shareToWeChat(toShare);
                }
                return;
            }
        }
        // A preview URL wins over base64 data when both are present.
        if (!(toShare.data.sharePreviewUrl == null || toShare.data.sharePreviewUrl.isEmpty())) {
            webActivity.loadShareImage(toShare.data.sharePreviewUrl, true, new ShareCallback(webActivity, toShare));
        }
    }
}
