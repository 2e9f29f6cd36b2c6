/*
 * Lists topics with a special "add topic" cell. An item titled "add_topic" uses view type 101, and
 * every other item uses type 102. Clicks are reported through the optional onTopicClick and
 * onAddClick callbacks, so a click does nothing while its callback is null.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.netease.kolcommunity.R
import com.netease.kolcommunity.bean.TopicDto

class TopicAdapter : BaseListAdapter<TopicDto>() {

    var onTopicClick: ((TopicDto) -> Unit)? = null
    var onAddClick: (() -> Unit)? = null

    /**
     * Matches the exact title string, so a real topic titled "add_topic" would also render as the
     * add cell.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].title == "add_topic") {
            101
        } else {
            102
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val bindingHolder: BaseVH
        if (viewType == 101) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_editor_add_topic, parent, false)
                ?: throw NullPointerException("rootView")
            // The add layout's root must be a TextView, otherwise this cast throws.
            val binding = TextViewBinding(view as TextView)
            bindingHolder = AddTopicViewHolder(binding)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val binding = RecTopicBinding.inflate(inflater, parent, false)
            bindingHolder = TopicViewHolder(binding)
        }

        return bindingHolder
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        if (holder is AddTopicViewHolder) {
            holder.binding.textView.setOnClickListener {
                onAddClick?.invoke()
            }
        } else if (holder is TopicViewHolder) {
            val binding = holder.binding
            binding.textView.text = items[position].title
            // The item is looked up again by the position captured at bind time.
            binding.textView.setOnClickListener {
                onTopicClick?.invoke(items[position])
            }
        }
    }

    class TopicViewHolder(val binding: RecTopicBinding) : BaseVH(binding)

    class AddTopicViewHolder(val binding: TextViewBinding) : BaseVH(binding)

}
