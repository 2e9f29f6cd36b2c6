package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.Observer;

import com.netease.kol.vo.WritingMaterialResponse;
import com.netease.kolcommon.bean.APIResponse;

public final class LikeToggleObserver implements Observer {
    public final CreatorFragment fragment;
    public final int position;

    public LikeToggleObserver(CreatorFragment creatorFragment, int i) {
        this.fragment = creatorFragment;
        this.position = i;
    }

    @Override
    public final void onChanged(Object obj) {
        // The response is cast but never read. The toggle runs for any emitted value.
        APIResponse response = (APIResponse) obj;
        WritingMaterialAdapter adapter = this.fragment.adapter;
        int i = this.position;
        WritingMaterialResponse.WritingMaterials material = adapter.getMaterial(i);
        // Any isLike other than 0 counts as liked and is reset to 0. likeCount moves by one in
        // step.
        if (material.isLike == 0) {
            material.isLike = 1;
            material.likeCount++;
        } else {
            material.isLike = 0;
            material.likeCount--;
        }
        // Rebinds only the toggled row, not the whole list.
        this.fragment.adapter.notifyItemChanged(i);
    }
}
