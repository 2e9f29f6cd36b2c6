/*
 * Reacts to the result of a request to change the profile background. When the response data is 1,
 * it shows a success toast, displays the new image and logs a confirm click. An empty URL shows a
 * default drawable, while any other URL is loaded after a screen-width webp quality setting is
 * applied. Otherwise, it shows the server's message in a toast when one is present.
 */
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
    public final void onChanged(Object value) {
        APIResponse response = (APIResponse) value;
        MineTopBgActivity activity = this.activity;
        activity.getClass();
        // Only a data value of exactly 1 counts as success; a null response or null data falls
        // through to the message branch.
        if (response != null && response.getData() != null && ((Integer) response.getData()).intValue() == 1) {
            SourceBuffers.showToastWithIcon(activity.getString(R.string.background_set_success), 0);
            String imageUrl = this.imageUrl;
            if (TextUtils.isEmpty(imageUrl)) {
                activity.binding.personPortraitIv.setImageResource(R.drawable.default_background_my);
            } else {
                imageUrl = ExtentionsKt.withWebpQuality(ExtentionsKt.getScreenWidth(), imageUrl);
                UrlOpener.loadImage(activity.activity, imageUrl, activity.binding.personPortraitIv);
            }
            KolUsage.trackButtonClick("确认背景图", "confirm_backdrop", "Mine", null);
            return;
        }
        if (response != null && response.getState() != null && response.getState().getMsg() != null) {
            SourceBuffers.showToastWithIcon(response.getState().getMsg(), 1);
        }
    }
}
