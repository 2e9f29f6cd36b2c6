/*
 * Share sheet that sends to WeChat through its open SDK. The constructor loads a bundled bitmap as
 * the thumbnail. initData stores the card texts and starts an asynchronous Glide load, which
 * replaces the thumbnail if it completes. initData has to run before a share tap, or title, url
 * and path are still null. Each share tap creates an API handle and checks that WeChat is
 * installed. It then sends a web-page message to moments, or a mini-program share through
 * WxShareHelper, and dismisses the sheet.
 */
package com.netease.kol.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.kol.R;
import com.netease.kol.databinding.ShareDialogBinding;
import com.netease.ntunisdk.ngplugin.common.PhotoSheetDialog;
import com.netease.ntunisdk.ngplugin.common.WxShareHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Share sheet of the task detail page (share_dialog): a WeChat friend gets the task as a
 * mini-program card, WeChat moments get its web page. Without WeChat the caller's DialogClick
 * takes over (the task page copies the link).
 */
public class ShareDialog extends Dialog {

    /**
     * Called on a share tap when WeChat is not installed. It may be null, and then the tap only
     * closes the sheet.
     */
    public interface DialogClick {
        void dialognotinstalled();
    }

    private final Context context;
    private final DialogClick dialogClick;
    private String title;
    private String description;
    private String url;
    private String path;
    /**
     * Starts as the bundled image and is replaced when initData's load completes. A share made
     * before that still carries the bundled image.
     */
    private Bitmap thumb;

    public ShareDialog(@NonNull Context context, DialogClick dialogClick) {
        super(context);
        this.context = context;
        this.dialogClick = dialogClick;
        thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_share_thumb);
    }

    /** title and description of the card, the page url, its image and the mini-program path. */
    public void initData(String title, String description, String url, String imageUrl, String path) {
        this.title = title;
        this.description = description;
        this.url = url;
        this.path = path;
        // An empty or null imageUrl keeps the bundled thumbnail.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(context).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    thumb = resource;
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareDialogBinding binding = ShareDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvWxFriend.setOnClickListener(v -> share(false));
        binding.tvWxCircle.setOnClickListener(v -> share(true));
    }

    /**
     * timeline true sends to moments, false to a friend chat. A new API handle is created on every
     * tap.
     */
    private void share(boolean timeline) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            if (dialogClick != null) {
                dialogClick.dialognotinstalled();
            }
        } else if (timeline) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;
            // The thumbnail goes through compressBitmap with a limit of 32 * 1024 = 32768 bytes
            // before it becomes thumbData.
            msg.thumbData = PhotoSheetDialog.compressBitmap(thumb, 32 * 1024);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // transaction tags the request so that WeChat's response can be matched to it.
            req.transaction = "webpage";
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);
        } else {
            WxShareHelper.share(api, url, path, thumb, title, description);
        }
        // Runs after every branch, so the sheet also closes when WeChat is missing.
        dismiss();
    }
}
