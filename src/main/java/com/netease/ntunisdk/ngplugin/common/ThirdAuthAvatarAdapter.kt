/*
 * Adapter for an overlapping row of third-party platform avatars that shows at most four cells.
 * The fourth cell is a placeholder whenever more than three items exist. Each cell after the first
 * is pulled 6dp left so the icons overlap. Real cells show a badge when status is 2 and load the
 * partner icon through ImageLoader, along with the portrait image and a stroke color.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.netease.kol.R
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kolcommon.ext.dpToPx

@StabilityInferred(parameters = 0)
class ThirdAuthAvatarAdapter : BaseListAdapter<UserThirdAuthPlatformInfo>() {
    override fun getItemCount(): Int {
        // With 5 items the count is 4, and with 2 items it is 2.
        return if (getDataCount() > 3) {
            4
        } else {
            getDataCount()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val binding = IconItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return AvatarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        if (holder is AvatarViewHolder) {
            val item = items[position]
            holder.binding.iconImage.run {
                // The cast assumes the icon sits in a FrameLayout. Both branches set the margins
                // because holders are recycled.
                val layoutParam = layoutParams as FrameLayout.LayoutParams
                var margin = 0
                if (position == 0) {
                    layoutParam.setMargins(margin, 0, 0, 0)
                } else {
                    // A negative 6dp left margin overlaps each icon onto its left neighbour.
                    layoutParam.setMargins(-6f.dpToPx().toInt(), 0, 0, 0)
                }
                // Reassigning layoutParams makes the view apply the new margins.
                layoutParams = layoutParam
            }
            // itemCount never exceeds 4, so this matches only the last cell when there are over
            // three items; for example, 7 items give three avatars plus the placeholder.
            if (itemCount > 3 && position == 3) {
                holder.binding.badgeImage.gone()
                holder.binding.iconImage.setImageResource(R.mipmap.ic_user_portrait)
                holder.binding.iconImage.setBackgroundResource(R.drawable.oval_mine_sort_bg)
            } else {
                holder.binding.apply {
                    badgeImage.visibility = if (item.status == 2) View.VISIBLE else View.GONE
                    // Clears the placeholder background that a recycled holder may still carry.
                    iconImage.background = null
                    val avatar = items[position].partnerIcon.orEmpty()
                    val color = ContextCompat.getColor(root.context, R.color.third_auth_icon_stoke)
                    ImageLoader.loadTransformedImage(
                        2f.dpToPx(),
                        R.mipmap.ic_user_portrait,
                        color,
                        this.iconImage,
                        avatar
                    )
                }
            }
        }
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the icon and badge views.
     */
    @StabilityInferred(parameters = 0)
    class AvatarViewHolder(val binding: IconItemBinding) : BaseVH(binding, binding.root)
}
