/*
 * Shows emoji images in a RecyclerView: each item is an index into EmojiLinkHelper.emojiResIds,
 * and tapping an image reports that index through onEmojiSelected. Each view holder wraps the
 * inflated ImageView in an EmojiItemBinding.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.netease.kolcommunity.R

class EmojiAdapter(val onEmojiSelected: (Int) -> Unit) :
    BaseListAdapter<Int>() {
    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val viewHolder = holder as EmojiViewHolder
        val emoji = viewHolder.binding.imageView
        emoji.setImageResource(EmojiLinkHelper.emojiResIds[items[position]])
        emoji.setOnClickListener {
            onEmojiSelected(items[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseVH {
        val rootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_community_comment_emoji, parent, false)
            ?: throw NullPointerException("rootView")
        // The item layout's root must be an ImageView, or this cast throws ClassCastException.
        val view = rootView as ImageView
        val binding = EmojiItemBinding(view, view)
        return EmojiViewHolder(binding)
    }

    class EmojiViewHolder(val binding: EmojiItemBinding) : BaseVH(binding)
}
