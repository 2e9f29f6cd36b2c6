/*
 * Shows a compact row of recommended partner avatars. There are at most three avatars, followed by
 * a "more" icon when the data holds more than three items. Each avatar after the first is pulled
 * 6dp left so the avatars overlap. A badge is shown for items whose status is 2. Views come from
 * IconItemBinding wrapped in AvatarViewHolder.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.netease.kol.R
import com.netease.kol.vo.MyMeMidaInfo
import com.netease.kolcommon.ext.dpToPx

class RecommendAvatarAdapter : BaseListAdapter<MyMeMidaInfo>() {

    /**
     * Caps the row at four cells: 10 items give 4, and 3 items give 3.
     */
    override fun getItemCount(): Int {
        return if (getDataCount() > 3) 4 else getDataCount()
    }

    class AvatarViewHolder(val binding: IconItemBinding) : BaseVH(binding, binding.rootView) {

    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        if (holder is AvatarViewHolder) {
            val item = items[position]
            val binding = holder.binding
            val layoutParams = binding.iconImage.layoutParams as FrameLayout.LayoutParams
            // The first cell keeps zero margins. Later cells get a negative left margin so they
            // overlap the previous avatar.
            if (position == 0) {
                layoutParams.setMargins(0, 0, 0, 0)
            } else {
                layoutParams.setMargins(-dpToPx(6f).toInt(), 0, 0, 0)
            }
            binding.iconImage.layoutParams = layoutParams

            val imgView = binding.iconImage
            // The fourth cell exists only when there are more than three items, and it becomes the
            // "more" icon instead of item 3's avatar.
            if (itemCount > 3 && position == 3) {
                binding.badgeImage.gone()
                imgView.setImageResource(R.mipmap.img_recommend_more)
                imgView.setBackgroundResource(R.drawable.bg_transparent_circle)
            } else {
                val imgAddV = binding.badgeImage
                imgAddV.visibility = if (item.status == 2) View.VISIBLE else View.GONE
                // A null partnerIcon is passed as an empty string.
                ImageLoader.loadTransformedImage(dpToPx(2f), R.mipmap.img_recommend_more, ContextCompat.getColor(binding.rootView.context, R.color.white), imgView, items[position].partnerIcon ?: "")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val inflater = LayoutInflater.from(parent.context)
        val binding = IconItemBinding.inflate(inflater, parent)
        return AvatarViewHolder(binding)
    }
}
