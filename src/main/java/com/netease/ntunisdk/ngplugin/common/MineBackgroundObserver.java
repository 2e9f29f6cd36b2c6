package com.netease.ntunisdk.ngplugin.common;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.netease.kol.R;
import com.netease.kol.activity.MineTopBgActivity;
import com.netease.kolcommon.bean.APIResponse;
import com.netease.kolcommon.ext.ExtentionsKt;
import com.netease.kolcommon.usage.KolUsage;

public final class MineBackgroundObserver implements Observer {
    public final MineTopBgActivity activity;
    public final String imageUrl;

    public MineBackgroundObserver(MineTopBgActivity activity, String imageUrl) {
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onChanged(Object obj) {
        APIResponse aPIResponse = (APIResponse) obj;
        int i = MineTopBgActivity.DEFAULT_INDEX;
        MineTopBgActivity activity = this.activity;
        activity.getClass();
        // Success only when data is the Integer 1. Data of another type throws ClassCastException
        // here.
        if (aPIResponse != null && aPIResponse.getData() != null && ((Integer) aPIResponse.getData()).intValue() == 1) {
            SourceBuffers.showToastWithIcon(activity.getString(R.string.background_set_success), 0);
            String str = this.imageUrl;
            // An empty or null URL restores the bundled default background.
            if (TextUtils.isEmpty(str)) {
                activity.binding.personPortraitIv.setImageResource(R.drawable.default_background_my);
            } else {
                // The URL is rewritten for the screen width before loading.
                str = ExtentionsKt.withWebpQuality(ExtentionsKt.getScreenWidth(), str);
                UrlOpener.loadImage(activity.activity, str, activity.binding.personPortraitIv);
            }
            // Tracked only on success, after the background is updated.
            KolUsage.trackButtonClick("确认背景图", "confirm_backdrop", "Mine", null);
            return;
        }
        // On failure a toast appears only if a message exists; otherwise nothing is shown.
        if (aPIResponse != null && aPIResponse.getState() != null && aPIResponse.getState().getMsg() != null) {
            SourceBuffers.showToastWithIcon(aPIResponse.getState().getMsg(), 1);
        }
    }
}
