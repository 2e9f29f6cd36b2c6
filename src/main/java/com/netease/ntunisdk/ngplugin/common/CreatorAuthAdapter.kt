/*
 * Binds a list of games the creator can be certified for. Each row shows the game name and a
 * rounded icon, then a count label, badge and optional subtitle chosen by certificatedStatus. Each
 * bind attaches a fresh PositionalClickListener of type 2, which routes the click back to this
 * adapter's onCreatorClick with the bound item. That way the callback passed at construction
 * receives the row's UserAuthCreatorBean.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.netease.kol.vo.procreator.UserAuthCreatorBean
import com.netease.kolcommon.ext.dpToPx
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 创作者认证游戏列表适配器
 */
class CreatorAuthAdapter(
    val onCreatorClick: (UserAuthCreatorBean) -> Unit
) : BaseListAdapter<Any>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseVH {
        val binding = ListItemBinding3.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return CreatorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val binding = (holder as CreatorViewHolder).binding
        val context = binding.root.context
        // Items are stored as Any, so an item that is not a UserAuthCreatorBean throws
        // ClassCastException here.
        val item = items[position] as UserAuthCreatorBean

        // 基本游戏信息
        binding.titleText.text = item.gameName
        ImageLoader.loadRoundedImage(binding.iconView, item.gameIcon ?: "", dpToPx(12f).toInt())
        // The subtitle is hidden first because holders are recycled; only status 3, status 4 and
        // invited items in the default case show it again.
        binding.subtitleText.visibility = View.GONE

        // 根据认证状态显示不同UI
        when (item.certificatedStatus) {
            // Statuses 1 and 4 share the label color and badge. Status 3 and the default share the
            // label text, title color and navbar badge, and differ only in the subtitle.
            1 -> {
                binding.countText.text = context.getString(R.string.count_text_text_092a)
                binding.countText.setTextColor(ContextCompat.getColor(context, R.color.status_view_color_00d0))
                binding.badgeIcon.setImageResource(R.mipmap.ic_group_submissions_detail)
            }
            3 -> {
                binding.countText.text = context.getString(R.string.count_text_text)
                binding.countText.setTextColor(ContextCompat.getColor(context, R.color.title_text_color))
                binding.badgeIcon.setImageResource(R.mipmap.ic_navbar_right)
                binding.subtitleText.visibility = View.VISIBLE
                binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.status_view_color_00d0))
                binding.subtitleText.text = context.getString(R.string.tv_desc_text)
            }
            4 -> {
                binding.countText.text = context.getString(R.string.count_text_text_08db)
                binding.countText.setTextColor(ContextCompat.getColor(context, R.color.status_view_color_00d0))
                binding.badgeIcon.setImageResource(R.mipmap.ic_group_submissions_detail)
                binding.subtitleText.visibility = View.VISIBLE
                binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.status_view_color_00d0))

                // Cleared so that a status-4 row with a null freezedTime shows an empty subtitle
                // rather than text left over from a recycled row.
                binding.subtitleText.text = ""
                // 显示冻结时间，格式化失败时显示原始数值
                item.freezedTime?.toLong()?.let { endTime ->
                    var endTimeStr = endTime.toString()
                    try {
                        // The pattern uses the device's default locale and time zone, so the hour
                        // shown depends on the device settings.
                        endTimeStr = SimpleDateFormat("MM月dd日HH点").format(Date(endTime))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    binding.subtitleText.text = context.getString(
                        R.string.string_08d8, endTimeStr
                    )
                }
            }
            else -> {
                binding.countText.text = context.getString(R.string.count_text_text)
                binding.countText.setTextColor(ContextCompat.getColor(context, R.color.title_text_color))
                binding.badgeIcon.setImageResource(R.mipmap.ic_navbar_right)

                // 被邀请认证的情况
                if (item.isInvited == true) {
                    // isInvited is compared with true, so a null value counts as not invited.
                    binding.subtitleText.visibility = View.VISIBLE
                    binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.title_text_color))
                    binding.subtitleText.text = context.getString(R.string.tv_desc_text_08f2)
                }
            }
        }

        // 设置点击监听器
        val clickListener = PositionalClickListener(
            2, this, item)

        // A new listener is made on every bind, so it holds the item now at this position rather
        // than one from an earlier bind.
        binding.root.setOnClickListener(clickListener)
    }

    class CreatorViewHolder(val binding: ListItemBinding3) : BaseVH(binding)
}
