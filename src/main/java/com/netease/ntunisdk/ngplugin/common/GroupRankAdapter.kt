/*
 * Shows group ranking entries in two row styles picked per item by its rankType. One is an avatar
 * row; the other is a cover-image row with play count, name, publish time and a divider.
 * getItemViewType passes rankType to onCreateViewHolder, which inflates the matching layout,
 * checks the needed child views and builds a holder. onBindViewHolder then dispatches on the
 * holder class to fill it. Both row kinds pass the item to onItemClick when tapped, and play
 * counts go through PlayCountFormatter.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.group.GroupRankItemBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.ntunisdk.ngplugin.common.SourceBuffers.formatDate

/**
 * onItemClick receives the item bound to the tapped row.
 */
class GroupRankAdapter(
    val onItemClick: (GroupRankItemBean) -> Unit
) : BaseListAdapter<GroupRankItemBean>() {

    /**
     * Items with the same rankType share recycled holders, and the value reaches
     * onCreateViewHolder as viewType.
     */
    override fun getItemViewType(position: Int): Int =
        items[position].rankType

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val vh = holder as BaseVH
        val item = items[position]

        // Dispatch is on the holder class rather than on rankType; a holder that is neither class
        // is left unbound.
        when (vh) {
            is AvatarViewHolder -> {
                val binding = vh.binding
                // A null icon becomes an empty string before the default portrait is loaded.
                ImageLoader.loadDefaultPortrait(binding.ivAvatar, item.icon.orEmpty())
                binding.tvCourseTitle.text = item.name
                // In the avatar row, the duration view shows the submit count through
                // group_rank_course_duration, and the number view shows the formatted play count.
                binding.tvCourseDuration.text = binding.root.context.getString(
                    R.string.group_rank_course_duration, item.submitCount
                )
                binding.tvCourseNum.text = PlayCountFormatter.format2(item.playCount)
                binding.root.setOnClickListener { onItemClick(item) }
            }
            is RankViewHolder -> {
                val binding = vh.binding
                // 播放量
                binding.tvPlayCount.text = PlayCountFormatter.format2(item.playCount)
                // 封面图
                ImageLoader.loadRoundedImage(binding.ivCover, item.icon.orEmpty(), 4.0f.dpToPx().toInt())
                // 标题 / 时间
                binding.tvName.text = item.name
                // A missing publish time is formatted as 0L.
                binding.tvTime.text = formatDate(item.publishedTime ?: 0L)
                // 底部分隔线：只在非最后一项显示
                binding.lineGap.visibility = if (position != items.size - 1) View.VISIBLE else View.GONE
                binding.root.setOnClickListener { onItemClick(item) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        // Starts as the number view's id. The avatar branch reports it if that view is missing,
        // and the cover branch reports it when the play-count view, which uses the same id, is
        // missing.
        var missingId = R.id.tv_course_num
        // viewType 1 uses the avatar layout, every other type the cover layout
        if (viewType == 1) {
            val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_group_rank_adapter, parent, false)
            val ivAvatar = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_avatar)
            if (ivAvatar != null) {
                val tvCourseDuration = ViewBindings.findChildViewById<TextView>(view, R.id.tv_course_duration)
                if (tvCourseDuration != null) {
                    val tvCourseNum = ViewBindings.findChildViewById<TextView>(view, R.id.tv_course_num)
                    if (tvCourseNum != null) {
                        // Set before the title lookup, so a missing title reports its own id.
                        missingId = R.id.tv_course_title
                        val tvCourseTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_course_title)
                        if (tvCourseTitle != null) {
                            val binding = GroupRankItemBinding(
                                view as ConstraintLayout, ivAvatar, tvCourseDuration, tvCourseNum, tvCourseTitle
                            )
                            return AvatarViewHolder(binding)
                        }
                    }
                } else {
                    missingId = R.id.tv_course_duration
                }
            } else {
                missingId = R.id.iv_avatar
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // The cover layout finds its play-count view through the tv_course_num id and its name
        // view through tvActName.
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_group_rank_adapter_019a, parent, false)
        val ivCover = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_cover)
        if (ivCover != null) {
            val lineGap = ViewBindings.findChildViewById<View>(view, R.id.line_gap)
            if (lineGap != null) {
                val tvName = ViewBindings.findChildViewById<TextView>(view, R.id.tvActName)
                if (tvName != null) {
                    val tvTime = ViewBindings.findChildViewById<TextView>(view, R.id.tv_time)
                    if (tvTime != null) {
                        val tvPlayCount = ViewBindings.findChildViewById<TextView>(view, R.id.tv_course_num)
                        if (tvPlayCount != null) {
                            val binding = ItemCardBinding(
                                view as ConstraintLayout, ivCover, lineGap, tvName, tvTime, tvPlayCount
                            )
                            return RankViewHolder(binding)
                        }
                    } else {
                        missingId = R.id.tv_time
                    }
                } else {
                    missingId = R.id.tvActName
                }
            } else {
                missingId = R.id.line_gap
            }
        } else {
            missingId = R.id.iv_cover
        }
        // Reached when a required view lookup fails; lookups stop at the first absent view, and
        // missingId names that view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /** Holders */
    class AvatarViewHolder(
        val binding: GroupRankItemBinding
    ) : BaseVH(binding)

    class RankViewHolder(
        val binding: ItemCardBinding
    ) : BaseVH(binding)

    /** 播放量格式化 */
    object PlayCountFormatter {
        @JvmStatic
        fun format2(count: Int?): String = when {
            count == null -> "0"
            count >= 100_000 -> "%dw".format(count / 10_000)
            count >= 10_000  -> "%.1fw".format(count / 10_000f)
            else             -> count.toString()
        }
    }
}
