/*
 * Reacts to a like-request response by flipping the liked state of the material at a fixed list
 * position, adjusting its like count to match, and then asking the adapter to redraw that row.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.Observer;

import com.netease.kol.vo.WritingMaterialResponse;
import com.netease.kolcommon.bean.APIResponse;

public final class LikeToggleObserver implements Observer {
    public final CreatorFragment fragment;
    public final int position;

    public LikeToggleObserver(CreatorFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onChanged(Object value) {
        APIResponse response = (APIResponse) value;
        WritingMaterialAdapter adapter = this.fragment.adapter;
        int position = this.position;
        WritingMaterialResponse.WritingMaterials material = adapter.getMaterial(position);
        // Any nonzero isLike counts as liked: 0 becomes 1 with the count raised by one, and
        // anything else is reset to 0 with the count lowered by one.
        if (material.isLike == 0) {
            material.isLike = 1;
            material.likeCount++;
        } else {
            material.isLike = 0;
            material.likeCount--;
        }
        this.fragment.adapter.notifyItemChanged(position);
    }
}
