/*
 * Handles a click on one banner page by reading the static item-click listener that BannerView
 * holds and using it as a BannerClickTarget, which gives access to the owning fragment and the
 * banner. It then picks the material shown at the clicked position and records a button-click
 * usage event with that material's fields. Finally it opens MaterialDetailActivity for the
 * material's id. Nothing happens when no listener is registered.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Intent;
import android.view.View;

import com.netease.kol.activity.creative.MaterialDetailActivity;
import com.netease.kol.view.banner.BannerView;
import com.netease.kol.vo.IntroductionMaterialResponse;
import com.netease.kolcommon.usage.KolUsage;

import java.util.HashMap;
import java.util.List;

public final class BannerMaterialClickListener implements View.OnClickListener {
    public final int position;

    public BannerMaterialClickListener(int position) {
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        BannerView.OnBannerItemClickListener onBannerItemClickListener = BannerView.itemClickListener;
        BannerClickTarget bannerClickTarget = (BannerClickTarget) onBannerItemClickListener;
        if (onBannerItemClickListener != null) {
            final CreationMaterialFragment fragment = bannerClickTarget.fragment;
            Object bannerObject = bannerClickTarget.banner;
            final BannerView banner = (BannerView) bannerObject;
            List<IntroductionMaterialResponse> list = banner.adapter.items;
            // The position wraps by the list size, so a looping banner position of 7 over 3 items
            // selects item 1.
            final IntroductionMaterialResponse response = (list == null ? null : list.get(this.position % list.size()));
            final int i = this.position;
            // Material type 1 is reported as video, 2 as audio, and any other value as image.
            final String materialType = response.materialType == 1 ? "视频" : response.materialType == 2 ? "音频" : "图片";
            final String showType = response.cltType == 0 ? "单个素材" : "合辑";
            // Author type 0 is official, 2 is game, and any other value is personal.
            final String characterType = response.authorType == 0 ? "官方" : 2 == response.authorType ? "游戏" : "个人";
            HashMap params = new HashMap();
            params.put("material_id", String.valueOf(response.id));
            params.put("material_type", materialType);
            params.put("game_id", response.gameId);
            params.put("show_type", showType);
            // The index sent is the raw click position, not the wrapped list index, so it can
            // exceed the list size.
            params.put("index", String.valueOf(i));
            params.put("material_character_type", characterType);
            KolUsage.trackButtonClick("素材banner", "Material_banner", "Creation_Material", params);
            Intent intent = new Intent(fragment.context, MaterialDetailActivity.class);
            // The detail screen receives the material id under "key_id".
            intent.putExtra("key_id", response.id);
            fragment.startActivity(intent);
        }
    }
}
