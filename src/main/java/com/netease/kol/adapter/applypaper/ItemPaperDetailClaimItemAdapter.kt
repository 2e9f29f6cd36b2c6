/*
 * Shows one row for each claim item: an icon, a title and a hint text, with the icon and title
 * chosen by the item's subtype. Only content, format and style items count as clickable. Those
 * rows show an arrow and pass their click to the listener. Every bind resets the hint's maxEms to
 * 4, and the style, game, platform and date subtypes widen it to 20. A content item, or any
 * subtype not listed, keeps the default content-type title and icon.
 */
package com.netease.kol.adapter.applypaper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.netease.kol.R
import com.netease.kol.adapter.commonAdapter.BaseAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kol.databinding.ItemPaperDetailClaimItemBinding
import com.netease.kol.vo.PaperDetailClaimContentItem
import com.netease.kol.vo.PaperDetailClaimDateItem
import com.netease.kol.vo.PaperDetailClaimFormatItem
import com.netease.kol.vo.PaperDetailClaimGameItem
import com.netease.kol.vo.PaperDetailClaimItem
import com.netease.kol.vo.PaperDetailClaimPltItem
import com.netease.kol.vo.PaperDetailClaimStyleItem

/**
 * The listener receives the item of a clickable row when it is tapped. The adapter itself does
 * nothing else with the click.
 */
class ItemPaperDetailClaimItemAdapter(val listener: DetailClaimItemListener) :
    BaseAdapter<PaperDetailClaimItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemPaperDetailClaimItemVH {
        val binding =
            ItemPaperDetailClaimItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val root: View = binding.root
        return ItemPaperDetailClaimItemVH(binding, root)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder as ItemPaperDetailClaimItemVH
        val item = dataList[position]
        item as PaperDetailClaimItem

        // 只有内容、格式、风格类型可以点击
        val clickable = (item is PaperDetailClaimContentItem
                || item is PaperDetailClaimFormatItem
                || item is PaperDetailClaimStyleItem)
        // Visibility is set both ways on every bind, so a recycled holder never keeps an arrow
        // from a clickable item it showed earlier.
        holder.binding.ivArrow.visibility = if (clickable) View.VISIBLE else View.GONE
        holder.binding.tvHint.text = item._claimContent
        // Resetting to 4 before the when below is needed because holders are recycled. Without it,
        // a holder that last showed a style item would keep 20. For example, content and format
        // rows end at 4, while style, game, platform and date rows end at 20.
        holder.binding.tvHint.maxEms = 4
        // The listener is attached to every row, but the type check inside means a tap on a game,
        // platform, date or other row is ignored.
        holder.binding.root.setOnClickListener {
            if (item is PaperDetailClaimFormatItem
                || item is PaperDetailClaimContentItem
                || item is PaperDetailClaimStyleItem
            ) {  // paperFormat、题材、创作风格
                listener.onClaimItemClicked(item)
            }
        }

        val resource = holder.binding.root.resources
        // PaperDetailClaimContentItem has no branch of its own in the when below, so it keeps
        // these defaults, as does any other subtype through the else branch.
        var title = resource.getString(R.string.str_paper_detail_content_type)
        var iconId = R.mipmap.ic_paper_detail_content_type
        when (item) {
            is PaperDetailClaimStyleItem -> {
                title = resource.getString(R.string.str_paper_detail_design_style)
                iconId = R.mipmap.ic_paper_detail_creative_style
                holder.binding.tvHint.maxEms = 20
            }
            is PaperDetailClaimFormatItem -> {
                iconId = R.mipmap.ic_paper_detail_paper_type
                title = resource.getString(R.string.str_paper_detail_paper_type)
            }
            is PaperDetailClaimGameItem -> {
                iconId = R.mipmap.ic_paper_detail_game
                title = resource.getString(R.string.str_paper_detail_game_type)
                holder.binding.tvHint.maxEms = 20
            }
            is PaperDetailClaimPltItem -> {
                iconId = R.mipmap.ic_paper_detail_plt
                title = resource.getString(R.string.str_paper_detail_plt_type)
                holder.binding.tvHint.maxEms = 20
            }
            is PaperDetailClaimDateItem -> {
                iconId = R.mipmap.ic_paper_detail_date
                title = resource.getString(R.string.str_paper_detail_publish_time)
                holder.binding.tvHint.maxEms = 20
            }
            else -> {}
        }
        holder.binding.tvTitle.text = title
        holder.binding.ivType.setImageResource(iconId)
    }

    override fun getItemCount() = getDataCount()

    class ItemPaperDetailClaimItemVH(val binding: ItemPaperDetailClaimItemBinding, val root: View) : BaseVH(binding, root)

    /**
     * The host implements this interface to react to a tap on a content, format or style row.
     */
    interface DetailClaimItemListener {
        fun onClaimItemClicked(data: PaperDetailClaimItem)
    }
}
