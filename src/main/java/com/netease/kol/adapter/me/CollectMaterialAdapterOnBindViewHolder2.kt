/*
 * Toggles the like state of a collected material in place and updates the row without a rebind.
 * isLike 0 becomes 1 and the count goes up by one; any other value becomes 0 and the count goes
 * down by one.
 */
package com.netease.kol.adapter.me

import android.view.View
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.hideView
import com.netease.ntunisdk.ngplugin.common.showView

internal class CollectMaterialAdapterOnBindViewHolder2(
    private val adapter: CollectMaterialAdapter,
    private val position: Int,
    private val holder: BaseVH
) : (View) -> Unit {
    override fun invoke(view: View) {
        val materialHolder = holder as CollectMaterialAdapter.MaterialViewHolder

        if (adapter.items[position].isLike == 0) {
            adapter.items[position].isLike = 1
            adapter.items[position].likeCount++
        } else {
            adapter.items[position].isLike = 0
            adapter.items[position].likeCount--
        }
        // The count label is shown only for positive counts. Example: unliking at a count of 1
        // leaves 0, so the label is hidden.
        if (adapter.items[position].likeCount > 0) {
            materialHolder.binding.tvMaterialFavorite.showView()
            materialHolder.binding.tvMaterialFavorite.text = adapter.items[position].likeCount.toString()
        } else {
            materialHolder.binding.tvMaterialFavorite.hideView()
        }
        materialHolder.binding.lottieLike.playAnimation()

        // Runs after the local update, passing the material id so the adapter can react to the
        // change.
        adapter.onDurationChanged(adapter.items[position].id)
    }
}
