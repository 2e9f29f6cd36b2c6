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

/**
 * One stateless object implementing several unrelated callback interfaces.
 */
public final class KolCallbackAdapter implements OnBannerListener, ImageEngine, SentryEventListener {
    @Override
    public final void OnBannerClick(Object obj, int i) {
        int i2 = BannerFragment.HOME_DEFAULT_INDEX;
        BannerInfo bannerInfo = (BannerInfo) obj;
        // Only non-empty jump URLs are routed, but the click is tracked either way.
        if (!TextUtils.isEmpty(bannerInfo.appJumpUrl)) {
            DeepLinkRouter.INSTANCE.getClass();
            DeepLinkRouter.INSTANCE.handleUrl(bannerInfo.appJumpUrl);
        }
        HashMap hashMap = new HashMap();
        // The position is reported 1-based: the first banner, i = 0, is sent as "1".
        hashMap.put("index", String.valueOf(i + 1));
        hashMap.put("banner_id", String.valueOf(bannerInfo.id));
        KolUsage.trackButtonClick("点击【banner】", "banner", "activity", hashMap);
    }

    @Override
    public final void onEvent(io.sentry.IScope event) {
        event.clear();
    }

    @Override
    public final void loadImage(Context context, String str, ImageView imageView, View progressView, View customView) {
        int i = InputDialogHolder.DEFAULT_VALUE;
        Glide.with(context).load(str).into(imageView);
    }
}
