/*
 * Binds each PkVoteDto of the vote dialog to an editable row, writing typed text straight back
 * into the item and reporting it through onContentChange. type sets the character limit, 8 when it
 * is 101 and 15 otherwise. It also decides whether rows show a delete icon, which calls onDelete
 * with its item. Each holder keeps its current TextWatcher, so a recycled row drops the previous
 * item's listener before it is rebound.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.netease.kolcommunity.R
import com.netease.kolcommunity.bean.PkVoteDto

/** Option rows of the vote dialog (item_editor_vote_option): edits each option's content in place. */
class VoteOptionAdapter(
    val type: Int,
    val onContentChange: (PkVoteDto) -> Unit,
    private val onDelete: (PkVoteDto) -> Unit
) : BaseListAdapter<PkVoteDto>() {

    fun appendItem(item: PkVoteDto) {
        appendItems(listOf(item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val binding: EditorVoteOptionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_editor_vote_option, parent, false
        )
        return OptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val binding = (holder as OptionViewHolder).binding
        val item = items[position]
        // 16: index, 21: type (the binding's variable ids)
        binding.setVariable(16, position)
        binding.setVariable(21, type)
        binding.executePendingBindings()
        // The old watcher is removed before setText, so the rebind cannot write this item's text
        // into the previous item. The new watcher is added after setText, so the initial fill does
        // not call onContentChange.
        holder.watcher?.let { binding.etOption.removeTextChangedListener(it) }
        binding.etOption.setText(item.content)
        val limit = if (type == 101) 8 else 15
        updateCount(binding, item.content?.length ?: 0, limit)
        val watcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                item.content = s?.toString() ?: ""
                updateCount(binding, item.content!!.length, limit)
                onContentChange(item)
            }
        }
        binding.etOption.addTextChangedListener(watcher)
        holder.watcher = watcher
        binding.ivDelete.visibility = if (type == 101) View.GONE else View.VISIBLE
        binding.ivDelete.setOnClickListener { onDelete(item) }
    }

    private fun updateCount(binding: EditorVoteOptionBinding, length: Int, limit: Int) {
        // Past the limit the counter shows how many characters to remove.
        if (length > limit) {
            binding.tvCount.visibility = View.VISIBLE
            binding.tvCount.text = "-${length - limit}"
        } else {
            binding.tvCount.visibility = View.GONE
        }
    }

    class OptionViewHolder(val binding: EditorVoteOptionBinding) : BaseVH(binding) {
        var watcher: SimpleTextWatcher? = null
    }
}
