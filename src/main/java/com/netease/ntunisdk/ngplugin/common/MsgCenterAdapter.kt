/*
 * Shows message-center items as cards and reports each card's visibility to an ExposureTracker.
 * onCreateViewHolder inflates one row and wraps its views in a MsgItemBinding. onBindViewHolder
 * fills that binding from the item at the position and wires the click callback. The attach and
 * detach hooks work as a pair: attaching posts an exposure for the row's current position and
 * detaching resets it, so a row that scrolls away and back is reported again.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.netease.kol.R
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kol.vo.msgcenter.MsgCenterInteractiveItemBean
import com.netease.kolcommon.ext.dpToPx

/** The system message list of the message center: one card a message, exposures reported through the tracker. */
class MsgCenterAdapter(private val tracker: ExposureTracker) : BaseListAdapter<MsgCenterInteractiveItemBean>() {

    /**
     * Set by the host; while it is null, taps on rows do nothing.
     */
    var onItemClick: ((Int, MsgCenterInteractiveItemBean) -> Unit)? = null

    fun getDatasList(): List<Any> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        // Inflated against the parent for its layout params but not attached, since the recycler
        // adds the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.msg_item, parent, false)
        // The root is cast to LinearLayout and each view is fetched with requireViewById, so a
        // layout without one of these ids fails here rather than at bind time.
        return MessageViewHolder(
            MsgItemBinding(
                view as LinearLayout,
                view.requireViewById<ImageView>(R.id.iv_cover),
                view.requireViewById<ImageView>(com.netease.mpay.R.id.iv_icon),
                view.requireViewById<TextView>(com.netease.mpay.R.id.tv_content),
                view.requireViewById<TextView>(R.id.tv_title),
                view.requireViewById<TextView>(R.id.tv_time),
                view.requireViewById<TextView>(R.id.tv_nickname)
            )
        )
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // Rows built by another holder type are left untouched.
        if (holder !is MessageViewHolder) return
        val item = items[position]
        val binding = holder.binding
        binding.tvTitle.text = item.title
        binding.tvTime.text = item.createTimeStr
        binding.tvContent.text = item.content
        binding.tvContent.visibility = if (item.content.isNullOrEmpty()) View.GONE else View.VISIBLE
        val cover = item.coverWebUrl
        if (cover.isNullOrEmpty()) {
            binding.ivCover.visibility = View.GONE
        } else {
            binding.ivCover.visibility = View.VISIBLE
            ImageLoader.loadRoundedImage(binding.ivCover, cover, dpToPx(4f).toInt())
        }
        // An unread message keeps its dot until it is opened.
        binding.ivIcon.visibility = if (item.readStatus == 1) View.GONE else View.VISIBLE
        // The position is read when the tap happens, not captured at bind time, so it stays
        // correct after items are inserted or removed above the row.
        binding.root.setOnClickListener { onItemClick?.invoke(holder.absoluteAdapterPosition, item) }
    }

    override fun onViewAttachedToWindow(holder: BaseVH) {
        super.onViewAttachedToWindow(holder)
        tracker.postExposure(holder.absoluteAdapterPosition, holder.itemView)
    }

    override fun onViewDetachedFromWindow(holder: BaseVH) {
        super.onViewDetachedFromWindow(holder)
        tracker.resetExposure(holder.absoluteAdapterPosition)
    }

    class MessageViewHolder(val binding: MsgItemBinding) : BaseVH(binding)
}
