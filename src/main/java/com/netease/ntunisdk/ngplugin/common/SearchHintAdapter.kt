/*
 * Lists search suggestions as text rows, colours each occurrence of the current keyword red, and
 * reports the clicked suggestion through onKeywordClick. Items are cast to String at bind time.
 * The keyword is read during binding, so rows that are already bound keep their old highlighting
 * until they are rebound.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.netease.kolcommunity.R

class SearchHintAdapter : BaseListAdapter<Any>() {

    /**
     * The text to highlight; null or empty turns highlighting off.
     */
    var keyword: String? = null

    var onKeywordClick: ((keyword: String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_community_search_hint, parent, false)
        val tvHintText = R.id.tvHintText
        val textView = ViewBindings.findChildViewById<TextView>(view, tvHintText)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(tvHintText)
            )
        val binding = ItemCommunitySearchHintBinding(view as LinearLayout, textView)
        return SearchHintViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {

        holder as SearchHintViewHolder
        val item = items[position] as String
        holder.binding.textView.text = item

        holder._root.apply {

            val resources = resources
            val keyword = keyword
            holder.binding.textView.run {
                if (!keyword.isNullOrEmpty() && item.isNotEmpty()) {
                    // Each returned index is used as a match start: with starts 0 and 3 and a
                    // two-character keyword, the spans cover 0 to 2 and 3 to 5.
                    val indexList = CommunityBindings.indexesOf(item, keyword)
                    val spannableStr = SpannableString(item)
                    for (startIndex in indexList) {
                        val stopIndex = startIndex + keyword.length
                        //设置一个红色的span
                        val span = ForegroundColorSpan(
                            ContextCompat.getColor(this@apply.context, R.color.cc_red_0)
                        )
                        spannableStr.setSpan(
                            span,
                            startIndex, stopIndex,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    text = spannableStr
                } else {
                    // With no keyword, or an empty item, the plain text set above stays and is
                    // coloured grey.
                    setTextColor(resources.getColor(R.color.c_grey_1, null))
                }
            }
            // The listener is replaced on every bind and captures this row's string.
            holder.itemView.setOnClickListener {
                onKeywordClick?.invoke(item)
            }
        }
    }

    class SearchHintViewHolder(val binding: ItemCommunitySearchHintBinding) :
        BaseVH(binding)
}
