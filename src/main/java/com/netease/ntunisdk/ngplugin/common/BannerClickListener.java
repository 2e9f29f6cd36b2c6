package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kolcommunity.bean.BannerItemBean;

import kotlin.jvm.functions.Function2;

/**
 * Click on one card of a banner list, chosen by type; adapter must be the class that case casts to.
 */
public final class BannerClickListener implements View.OnClickListener {

    public final int position;
    public final Object adapter;
    public final int type;
    public final Object item;

    public BannerClickListener(int position, Object adapter, int type, Object item) {
        this.position = position;
        this.adapter = adapter;
        this.type = type;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 2: {
                // A community banner card: the adapter's item callback gets the bean and its position.
                Function2<BannerItemBean, Integer, kotlin.Unit> onItemClick = ((CommunityBannerAdapter) this.adapter).getOnItemClick();
                if (onItemClick != null) {
                    onItemClick.invoke((BannerItemBean) this.item, this.position);
                }
                return;
            }
            default:
                return;
        }
    }
}
