/*
 * Text watcher for one option row of a vote option list. After each edit it shows how far the text
 * runs past a length limit, writes the text into the adapter's item at the holder's current
 * position, and passes that item to the adapter. The holder must be an OptionViewHolder, or the
 * casts throw.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.annotation.SuppressLint
import android.text.Editable
import android.view.View

class ContentLengthWatcher(private val adapter: VoteOptionAdapter, private val holder: BaseVH) : SimpleTextWatcher() {
    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(editable: Editable?) {
        // A null Editable skips everything, including the adapter update.
        editable?.let {
            // The limit is 15 when the adapter type is 102 and 8 otherwise; with type 102 and 20
            // characters, the counter shows "-5".
            val maxLength = if (adapter.type == 102) 15 else 8
            if (editable.length > maxLength) {
                // 展示超出长度的数量
                val optionHolder = holder as VoteOptionAdapter.OptionViewHolder
                optionHolder.binding.tvCount.visibility = View.VISIBLE
                optionHolder.binding.tvCount.text = "-" + (editable.length - maxLength) // 例如-5
            } else {
                (holder as VoteOptionAdapter.OptionViewHolder).binding.tvCount.visibility = View.GONE
            }
            // 更新列表数据
            adapter.items[(holder as VoteOptionAdapter.OptionViewHolder).adapterPosition].content = editable.toString()
            // The content is stored before onContentChange runs, so the callback receives the item
            // with the edited text.
            adapter.onContentChange(adapter.items[(holder as VoteOptionAdapter.OptionViewHolder).adapterPosition])
        }
    }
}
