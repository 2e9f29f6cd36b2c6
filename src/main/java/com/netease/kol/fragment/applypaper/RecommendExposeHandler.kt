/*
 * Reports which recommended materials were shown. For each exposed position it looks up the
 * adapter item and sends one tracking event carrying the activity, game and material ids.
 */
package com.netease.kol.fragment.applypaper

import com.netease.kol.adapter.applypaper.RecommendMaterialAdapter
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.PositionViewExposeItem

class RecommendExposeHandler(
    private val recommendAdapter: RecommendMaterialAdapter,
    private val fragment: EventDetailFragment // 传递外部类实例
) : (List<PositionViewExposeItem>) -> Unit {
    override fun invoke(it: List<PositionViewExposeItem>) {
        it.forEach { item: PositionViewExposeItem ->
            if (item.position < recommendAdapter.getDataCount()) {
                val material = recommendAdapter.items[item.position]
                // With no task detail, activity_id is sent as "0" while game_id becomes the text
                // of null.
                KolUsage.trackClickView(
                    "推荐素材曝光",
                    "recommend_material",
                    "activity_detail",
                    hashMapOf(
                        "activity_id" to (fragment.taskDetail?.id ?: 0).toString(),
                        "game_id" to "${fragment.taskDetail?.gameId}",
                        "material_id" to "${material.materialId}",
                    )
                )
            }
        }
    }
}
