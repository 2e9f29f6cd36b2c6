/*
 * Exposure callback for a CreatorFragment material list. It receives the exposed items, looks up
 * each position in the fragment's adapter, and sends one usage event for every position that has a
 * material. Each event is keyed by the material id and game id. The method always returns null.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.vo.WritingMaterialResponse;
import com.netease.kolcommon.usage.KolUsage;

import java.util.HashMap;
import java.util.List;

/**
 * Exposure callback of a CreatorFragment list: reports each exposed material card once.
 */
public final class LoadingCallback implements kotlin.jvm.functions.Function1 {
    public final CreatorFragment fragment;

    public LoadingCallback(CreatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The unchecked cast assumes the caller passes a List of PositionViewExposeItem. A null
        // list would throw when the loop starts.
        List<PositionViewExposeItem> exposeList = (List<PositionViewExposeItem>) value;
        for (PositionViewExposeItem item : exposeList) {
            WritingMaterialResponse.WritingMaterials material = fragment.adapter.getMaterial(item.position);
            // The footer row and positions past the data have no material.
            if (material == null) {
                continue;
            }
            HashMap<String, Object> map = new HashMap<>();
            // The id is converted to a String before it goes into the map, while gameId is put in
            // as it is.
            map.put("material_id", String.valueOf(material.id));
            map.put("game_id", material.gameId);
            KolUsage.trackClickView("素材卡片曝光", "creation_material_card", "Creation_Material", map);
        }
        return null;
    }
}
