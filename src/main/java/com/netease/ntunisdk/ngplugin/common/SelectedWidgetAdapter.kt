/*
 * Lists the widgets chosen in the editor, each row showing either a vote or a topic with a delete
 * button. Clicks are not handled here but passed to optional callback objects that callers set, so
 * a click does nothing while its callback is null. Every view type inflates the same vote widget
 * layout, and onBindViewHolder decides by voteData, not by type, what a row shows.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.netease.kolcommunity.R
import com.netease.kolcommunity.bean.EditorVoteBean
import com.netease.kolcommunity.bean.EditorWidgetBean
import com.netease.kolcommunity.bean.TopicDto

/** The editor's strip of chosen widgets: topic chips (type 101) and the vote (type 102), each with a delete button. */
class SelectedWidgetAdapter : BaseListAdapter<EditorWidgetBean>() {

    interface SelectedWidgetAddCallback {
        fun onVoteAdd()
    }

    interface SelectedWidgetRemoveCallback {
        fun onVoteRemove(voteBean: EditorVoteBean)
        fun onTopicRemove(topicDto: TopicDto?)
    }

    interface SelectedWidgetSubmitCallback {
        fun onVoteSubmit(voteBean: EditorVoteBean)
    }

    var onWidgetAdd: SelectedWidgetAddCallback? = null
    var onWidgetRemove: SelectedWidgetRemoveCallback? = null
    var onWidgetSubmit: SelectedWidgetSubmitCallback? = null

    fun removeItemAt(position: Int) {
        removeItem(position)
    }

    fun removeItem(topic: TopicDto) {
        // Kotlin == here is equals; only the first matching row is removed, and a topic not in the
        // list is ignored.
        val position = items.indexOfFirst { it.topic == topic }
        if (position >= 0) {
            removeItem(position)
        }
    }

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val binding: VoteItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_editor_vote_widget, parent, false
        )
        return WidgetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val binding = (holder as WidgetViewHolder).binding
        val item = items[position]
        val vote = item.voteData
        if (vote != null) {
            binding.titleText.text = vote.voteTitle
            // Tapping the vote reopens it for editing.
            binding.root.setOnClickListener { onWidgetAdd?.onVoteAdd() }
            binding.firstImage.setOnClickListener { onWidgetRemove?.onVoteRemove(vote) }
        } else {
            // A missing topic or title gives a bare "#".
            binding.titleText.text = "#${item.topic?.title ?: ""}"
            // Clears the listener a recycled vote row may have set, so tapping a topic row does
            // not reopen the vote.
            binding.root.setOnClickListener(null)
            binding.firstImage.setOnClickListener { onWidgetRemove?.onTopicRemove(item.topic) }
        }
    }

    class WidgetViewHolder(val binding: VoteItemBinding) : BaseVH(binding)
}
