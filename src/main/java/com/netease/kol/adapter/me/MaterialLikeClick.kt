/*
 * Toggles a material's like, updating the bean and card before passing the id to onLikeClick.
 */
package com.netease.kol.adapter.me

import android.view.View
import com.netease.kol.vo.WritingMaterialResponse
import com.netease.kol.ext.show
import com.netease.kol.ext.hide

class MaterialLikeClick(
    private val bean: WritingMaterialResponse.WritingMaterials,
    private val holder: MyMaterialAdapter.MaterialViewHolder,
    private val adapter: MyMaterialAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (bean.isLike == 0) {
            bean.isLike = 1
            bean.likeCount = bean.likeCount + 1
        } else {
            bean.isLike = 0
            bean.likeCount = bean.likeCount - 1
        }

        // The count is hidden at zero or below; for example, liking a material at 0 likes shows
        // "1".
        if (bean.likeCount > 0) {
            holder.binding.tvMaterialFavorite.show()
            holder.binding.tvMaterialFavorite.text = bean.likeCount.toString()
        } else {
            holder.binding.tvMaterialFavorite.hide()
        }
        // Snaps the animation to its first or last frame without playing it.
        holder.binding.lottieLike.progress = if (bean.isLike == 0) 0f else 1f

        adapter.onLikeClick(bean.id)
    }
}
