package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.view.banner.BannerView;

/**
 * Material tab's banner item click listener: holds the fragment and its banner, which BannerMaterialClickListener reads to open the item.
 */
public final class BannerClickTarget implements BannerView.OnBannerItemClickListener {
    public final CreationMaterialFragment fragment;
    public final BannerView banner;

    public BannerClickTarget(CreationMaterialFragment fragment, BannerView banner) {
        this.fragment = fragment;
        this.banner = banner;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        new BannerMaterialClickListener(position).onClick(itemView);
    }
}
