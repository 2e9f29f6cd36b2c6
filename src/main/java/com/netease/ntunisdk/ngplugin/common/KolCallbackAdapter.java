/*
 * Bundles three separate callbacks in one object. A banner click handler follows the banner's jump
 * link and tracks the click, a Sentry scope callback clears the scope, and an image engine loads a
 * URL into an ImageView with Glide.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.TextUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.netease.kol.vo.BannerInfo;
import com.netease.kolcommon.usage.KolUsage;
import com.youth.banner.listener.OnBannerListener;

import java.util.HashMap;

public final class KolCallbackAdapter implements OnBannerListener, ImageEngine, SentryEventListener {
    @Override
    public final void OnBannerClick(Object data, int position) {
        BannerInfo bannerInfo = (BannerInfo) data;
        // A banner with an empty or null jump URL opens nothing but is still tracked.
        if (!TextUtils.isEmpty(bannerInfo.appJumpUrl)) {
            DeepLinkRouter.INSTANCE.getClass();
            DeepLinkRouter.INSTANCE.handleUrl(bannerInfo.appJumpUrl);
        }
        HashMap params = new HashMap();
        // The position is reported 1-based: the first banner, position 0, is sent as "1".
        params.put("index", String.valueOf(position + 1));
        params.put("banner_id", String.valueOf(bannerInfo.id));
        // For a banner with id 7 at position 2, the params sent are index "3" and banner_id "7".
        KolUsage.trackButtonClick("点击【banner】", "banner", "activity", params);
    }

    @Override
    public final void onEvent(io.sentry.IScope event) {
        // Clearing removes everything held on the scope passed in.
        event.clear();
    }

    @Override
    public final void loadImage(Context context, String url, ImageView imageView, View progressView, View customView) {
        // progressView and customView are ignored, and only the image view receives the load.
        Glide.with(context).load(url).into(imageView);
    }
}
