/*
 * Shows a ranked list of users for an event in a RecyclerView, with one footer row after the data.
 * getItemCount and getItemViewType together put the footer at the last position only when there is
 * data, and onCreateViewHolder picks the holder by that view type. onBindViewHolder fills a row's
 * name, price, avatar and submit count. It then sets the rank badge from both the row position and
 * the mode field, so mode should be set before rows are bound. Row clicks report the user id
 * through onItemClick.
 */
package com.netease.kol.adapter.applypaper

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.netease.kol.R
import com.netease.kol.vo.EventWorkList
import com.netease.kolcommon.ext.dpToPx
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.ItemBottomHintTextBinding
import com.netease.ntunisdk.ngplugin.common.ItemRankingBinding
import com.netease.ntunisdk.ngplugin.common.gone
import com.netease.kol.ext.hide as invisible
import com.netease.kol.ext.onClick
import com.netease.kol.ext.show
import com.netease.ntunisdk.ngplugin.common.visible

class EventUserListAdapter(
    activity: FragmentActivity,
) : BaseListAdapter<EventWorkList>() {

    /**
     * Kept as an Activity for reading font assets and resolving the avatar color during binding.
     */
    private val activity: Activity = activity

    // 排名展示模式，-1 为未设置
    var mode: Int = -1
    /**
     * Called with the clicked row's userId; while it is null, clicks do nothing.
     */
    var onItemClick: ((Long)->Unit)? = null

    /**
     * Type 1 marks the footer and type 0 a ranking row. With 3 items itemCount is 4, so position 3
     * is type 1; with no data no position is type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getDataCount() > 0 && position >= itemCount - 1) {
            1
        } else {
            0
        }
    }

    /**
     * Adds one footer slot only when data exists, so an empty list shows no footer hint either.
     */
    override fun getItemCount(): Int {
        return if (getDataCount() > 0) getDataCount() + 1 else getDataCount()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        return if (viewType == 0) {
            RankingViewHolder(ItemRankingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            FooterViewHolder(ItemBottomHintTextBinding.inflate(LayoutInflater.from(parent.context), parent))
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        if (holder is RankingViewHolder) {
            val binding = holder.binding
            binding.tvUserName.apply {
                text = items[position].nickName
                visible()
            }
            // A null rewardMoney shows "0"; any other value is shown as its string form.
            val price = items[position].rewardMoney ?: ""
            if (price != "") {
                binding.tvPrice.apply {
                    visible()
                    text = price.toString()
                }
            } else {
                binding.tvPrice.text = "0"
            }

            // Loads iconUrl into ivCreator, passing an empty string when it is null, along with
            // the kol_icon_avatar drawable and the global_menu_background color.
            binding.ivCreator.apply {
                ImageLoader.loadTransformedImage(
                    dpToPx(1f),
                    R.drawable.kol_icon_avatar, ContextCompat.getColor(activity,R.color.global_menu_background) ,
                    this,
                    items[position].iconUrl?:""
                )
            }
            binding.tvSubmitCount.apply {
                // The submit_work string is a format pattern that receives the row's itemCount.
                val hint = binding.root.context.getString(R.string.submit_work)
                text = String.format(hint, items[position].itemCount)
            }

            // Fonts are read from the app's assets on each bind: Avenir for the score and the icon
            // font for the position number.
            val typeface = Typeface.createFromAsset(activity.assets, "Avenir-black.ttf")
            binding.tvScore.typeface = typeface
            
            val typeface2 = Typeface.createFromAsset(activity.assets, "iconfont.ttf")
            binding.tvIndicator.typeface = typeface2
            // 按名次和模式设置名次图标、名次数字与分割线
            binding.apply {
                line.show()
                // In mode 2 the first row stands apart, showing its own rank in clRanking, and the
                // rest shift down by one. Position 1 gets the first-place icon, 2 the second, 3
                // the third, and position 4 shows the number 4. Other modes give positions 0 to 2
                // the first, second and third icons, and from position 3 on they show position +
                // 1, so position 3 shows 4.
                when (position) {
                    0 -> {
                        tvIndicator.gone()
                        // Modes other than 1, 2 and 3 (including the unset -1) change nothing at
                        // position 0 beyond hiding tvIndicator and showing line.
                        when (mode) {
                            1 -> {
                                line.show()
                                bigLine.gone()
                                tvRanking.show()
                                ivIndicator.setImageResource(R.drawable.kol_icon_first_place)
                                ivIndicator.show()
                                clRanking.gone()
                            }
                            2 -> {
                                ivIndicator.setImageResource(R.drawable.kol_icon_first_place)
                                ivIndicator.invisible()
                                tvRanking.gone()
                                clRanking.show()
                                // A null rank leaves whatever text tvRankNumber already holds.
                                items[position].rank?.let { binding.tvRankNumber.text = it.toString() }
                                binding.line.gone()
                                binding.bigLine.show()
                            }
                            3 -> {
                                ivIndicator.show()
                                ivIndicator.setImageResource(R.drawable.kol_icon_first_place)
                            }
                        }
                    }
                    1 -> {
                        if (mode == 2) {
                            ivIndicator.setImageResource(R.drawable.kol_icon_first_place)
                        } else {
                            ivIndicator.setImageResource(R.drawable.kol_icon_second_place)
                        }
                        bigLine.gone()
                        tvRanking.gone()
                        tvIndicator.gone()
                        ivIndicator.show()
                    }
                    2 -> {
                        if (mode == 2) {
                            ivIndicator.setImageResource(R.drawable.kol_icon_second_place)
                        } else {
                            ivIndicator.setImageResource(R.drawable.kol_icon_third_place)
                            
                        }
                        bigLine.gone()
                        tvRanking.gone()
                        tvIndicator.gone()
                        ivIndicator.show()
                    }
                    else -> {
                        bigLine.gone()
                        tvRanking.gone()
                        // The third-place image is set for every mode but is shown only at
                        // position 3 in mode 2; elsewhere ivIndicator is made invisible and the
                        // number in tvIndicator shows instead.
                        ivIndicator.setImageResource(R.drawable.kol_icon_third_place)
                        if (mode == 2) {
                            if (position == 3) {
                                ivIndicator.show()
                                tvIndicator.invisible()
                            } else {
                                ivIndicator.invisible()
                                tvIndicator.text = (position).toString()
                                tvIndicator.show()
                            }
                        } else {
                            tvIndicator.text = (position + 1).toString()
                            ivIndicator.invisible()
                            tvIndicator.show()
                        }
                    }

                }
                
            }
            // A click passes the row's user id. A row without one does nothing.
            binding.root.onClick {
                items[position].userId?.let { onItemClick?.invoke(it) }
            }
        } else if (holder is FooterViewHolder) {
            val binding = holder.binding
            // The footer only ever shows the fixed ranking_hint text.
            binding.hintText.text = binding.root.context.getString(R.string.ranking_hint)
        }
    }

    inner class RankingViewHolder(val binding: ItemRankingBinding) : BaseVH(binding)

    inner class FooterViewHolder(val binding: ItemBottomHintTextBinding) : BaseVH(binding)
}
