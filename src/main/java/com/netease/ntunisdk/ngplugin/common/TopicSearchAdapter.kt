/*
 * Lists topic search results, colouring each match of the current keyword in a topic's title and
 * passing the tapped TopicDto to onTopicClick. onCreateViewHolder inflates the topic item layout
 * and wraps its root and tvTopic view in a MessageItemBinding, and onBindViewHolder sets the text.
 * keyword is read at bind time, so rows show a new keyword only after they are bound again.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.netease.kolcommunity.R
import com.netease.kolcommunity.bean.TopicDto

class TopicSearchAdapter(
    private val onTopicClick: (TopicDto) -> Unit
) :
    BaseListAdapter<TopicDto>() {
    /**
     * When keyword is empty, no colour is applied and the title is shown plain.
     */
    var keyword:String = ""
    class TopicViewHolder(val binding: MessageItemBinding) :
        BaseVH(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_editor_topic, parent, false)
        val tvTopic = R.id.tvTopic
        /**
         * If the layout has no tvTopic, this throws with that id's resource name.
         */
        val messageView = ViewBindings.findChildViewById<TextView>(view, tvTopic)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(tvTopic))
        return TopicViewHolder(MessageItemBinding(view as LinearLayout, messageView))
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val binding = (holder as TopicViewHolder).binding
        val context = binding.root.context
        // A null title is shown as empty text.
        val topic = items[position].title ?: ""
        if(keyword.isNotEmpty() && topic.isNotEmpty() && topic.contains(keyword)){
            val messageText = SpannableString(topic)
            // Matching is case-sensitive and matches do not overlap: keyword "aa" in title "aaaa"
            // colours 0–2 and 2–4, because each search starts where the previous match ended.
            var startIndex = topic.indexOf(keyword)
            while(startIndex != -1){
                val endIndex = startIndex + keyword.length
                messageText.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,R.color.color_FF4D51)),startIndex,endIndex,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                startIndex = topic.indexOf(keyword,startIndex+keyword.length)
            }
            binding.messageView.text = messageText
        } else {
            binding.messageView.text =topic
        }

        // The click reads items[position] for the position this row was bound with.
        binding.root.setOnClickListener { onTopicClick.invoke(items[position]) }
    }

}
