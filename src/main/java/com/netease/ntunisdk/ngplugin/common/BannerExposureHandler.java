/*
 * Reports banner exposure: for each exposed position it receives, it looks up the banner in the
 * fragment's horizontal adapter and sends one usage event carrying the position as index and the
 * banner id.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.jvm.functions.Function1;

import com.netease.kol.vo.RecommendBannerBean;
import com.netease.kolcommon.usage.KolUsage;

import java.util.HashMap;
import java.util.List;

public final class BannerExposureHandler implements Function1 {

    public final BannerFragment fragment;

    public BannerExposureHandler(BannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        List<PositionViewExposeItem> exposeList = (List<PositionViewExposeItem>) value;
        BannerFragment fragment = this.fragment;
        for (PositionViewExposeItem item : exposeList) {
            int pos = item.position;
            // Positions at or past the adapter's data count are skipped, e.g. with 3 banners an
            // exposed position 5 sends nothing.
            if (pos >= fragment.horizontalAdapter.getDataCount()) {
                continue;
            }
            RecommendBannerBean banner = (RecommendBannerBean) fragment.horizontalAdapter.getItems().get(pos);
            String key = String.valueOf(pos);
            HashMap<String,String> map = new HashMap<>();
            map.put("index", key);
            map.put("banner_id", String.valueOf(banner.getId()));
            // Each position in the list yields its own event, so a position listed twice is
            // reported twice.
            KolUsage.trackClickView("【滚动推荐位】曝光", "recommend_activity", "activity", map);
        }

        return null;
    }
}
