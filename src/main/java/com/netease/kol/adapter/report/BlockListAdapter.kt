/*
 * Renders one row per item with an avatar, a nickname and a remove control, on rows inflated from
 * a layout and checked for all four required children before being wrapped in a binding. Tapping
 * the avatar or the nickname opens PersonalActivity for the item's targetId. Tapping remove only
 * hands targetId and the row position to onRemoveClick. The adapter changes no data itself, so the
 * caller must update the items.
 */
package com.netease.kol.adapter.report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.king.view.viewfinderview.R
import com.netease.kol.activity.me.PersonalActivity
import com.netease.kol.vo.BlockListItem
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.ItemBlockBinding
import com.netease.ntunisdk.ngplugin.common.setOnClick

/**
 * onRemoveClick receives the tapped item's targetId and the adapter position that row was bound
 * at.
 */
class BlockListAdapter(
    val onRemoveClick: (Long, Int) -> Unit
) : BaseListAdapter<BlockListItem>() {
    class BlockViewHolder(val binding: ItemBlockBinding) :
        BaseVH(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_block_list_adapter, parent, false)
        // Tracks which required child is checked, for the error message
        var missingId = R.id.iv_avatar
        /**
         * Each step sets missingId before its lookup, so the exception names the first absent
         * child in this order: if the avatar is found but the line is not, the message names line.
         */
        val ivAvatar = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_avatar)
        if (ivAvatar != null) {
            missingId = R.id.line
            val line = ViewBindings.findChildViewById<View>(view, R.id.line)
            if (line != null) {
                missingId = R.id.tv_remove
                val tvRemove = ViewBindings.findChildViewById<TextView>(view, R.id.tv_remove)
                if (tvRemove != null) {
                    missingId = R.id.tv_course_title
                    val tvUserName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_course_title)
                    if (tvUserName != null) {
                        val binding =
                            ItemBlockBinding(line, ivAvatar, tvRemove, tvUserName, view as ConstraintLayout)
                        return BlockViewHolder(binding)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val item = items[position]
        val binding = (holder as BlockViewHolder).binding

        // The divider shows on every row except the last: with 3 items, positions 0 and 1 get
        // VISIBLE and position 2 gets GONE.
        binding.line.visibility =
            if (if (position < (items.size - 1)) true else false) View.VISIBLE else View.GONE

        binding.ivAvatar.let {
            // A null icon URL is passed on as an empty string rather than skipped.
            ImageLoader.loadDefaultPortrait(binding.ivAvatar, item.targetIconUrl ?: "")
            it.setOnClick {
                PersonalActivity.start(
                    it.context,
                    item.targetId
                )
            }
        }
        binding.tvUserName.let {
            it.text = item.targetNickname
            it.setOnClick {
                PersonalActivity.start(
                    it.context,
                    item.targetId
                )
            }
        }
        // The lambda captures the position from this bind, not a position looked up at tap time.
        binding.tvRemove.setOnClick {
            onRemoveClick.invoke(item.targetId, position)
        }
    }
}
