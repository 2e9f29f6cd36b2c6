package com.netease.ntunisdk.ngplugin.common;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.constraintlayout.core.motion.parse.KeyParser;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.maning.imagebrowserlibrary.MNImageBrowserActivity;
import com.maning.imagebrowserlibrary.view.photoview.PhotoView;
import com.netease.kol.vo.BannerInfo;
import com.netease.kolcommon.usage.KolUsage;
import com.youth.banner.listener.OnBannerListener;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;

/**
 * One stateless object implementing several unrelated callback interfaces.
 */
public final class KolCallbackAdapter implements KeyParser.a, BindingFactory, com.google.android.exoplayer2.e.oOoooO, OnBannerListener, KolCallback, SentryEventListener {
    @Override
    public final void OnBannerClick(Object obj, int i) {
        int i2 = BannerFragment.HOME_DEFAULT_INDEX;
        BannerInfo bannerInfo = (BannerInfo) obj;
        // Only non-empty jump URLs are routed, but the click is tracked either way.
        if (!TextUtils.isEmpty(bannerInfo.appJumpUrl)) {
            DeepLinkRouter.INSTANCE.getClass();
            DeepLinkRouter.handleUrl(bannerInfo.appJumpUrl);
        }
        HashMap hashMap = new HashMap();
        // The position is reported 1-based: the first banner, i = 0, is sent as "1".
        hashMap.put("index", String.valueOf(i + 1));
        hashMap.put("banner_id", String.valueOf(bannerInfo.id));
        KolUsageReporter reporter = KolUsage.REPORTER;
        KolUsage.trackButtonClick("点击【banner】", "banner", "activity", hashMap);
    }

    @Override
    public final cv3 createBinding(ViewDataBinding viewDataBinding, int i, ReferenceQueue referenceQueue) {
        return ViewDataBindingKtx.oOoooO(viewDataBinding, i, referenceQueue);
    }

    @Override
    public final void onEvent(io.sentry.e event) {
        event.clear();
    }

    @Override
    public final void oooOoo(MNImageBrowserActivity context, String str, PhotoView imageView) {
        int i = InputDialogHolder.DEFAULT_VALUE;
        com.bumptech.glide.oOoooO.oooOoo(context).OOOooO(context).f(str).x(imageView);
    }

    @Override
    public final com.google.android.exoplayer2.e oooooO(Bundle bundle) {
        com.google.android.exoplayer2.v DEFAULT_PARAMS = com.google.android.exoplayer2.v.b;
        // The keys are indices 0 and 1 in base 36, giving "0" and "1". A missing key defaults to
        // 1.0.
        float f = bundle.getFloat(Integer.toString(0, 36), 1.0f);
        float f2 = bundle.getFloat(Integer.toString(1, 36), 1.0f);
        return new com.google.android.exoplayer2.v(f, f2);
    }
}
