/*
 * Lists search history entries as rounded white chips. onCreateViewHolder inflates a row and
 * requires its close icon and text view. onBindViewHolder shows the icon according to
 * showCloseIcon and cuts long text to eight characters plus an ellipsis. Text taps go to
 * onHistoryAction with false, and close taps go through SearchHistoryClickListener.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kolcommunity.R
import com.netease.kolcommunity.bean.CommunitySearchHistoryItemBean

/**
 * 搜索历史列表
 */
class SearchHistoryAdapter : BaseListAdapter<Any>() {
    /**
     * The Boolean is false for a tap on the text and true for the close icon (a delete, which also
     * drops the row). The Int is the bound position.
     */
    var onHistoryAction: ((Boolean, Int, CommunitySearchHistoryItemBean) -> Unit)? = null
    /**
     * Read only during binding, so a change shows on rows only after they are bound again.
     */
    var showCloseIcon = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_community_search_history, parent, false)
        // id tracks the lookup in progress so the exception below names the first missing view.
        var id = R.id.ivClose
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, id)
        if (ivClose != null) {
            id = R.id.tvText
            val tvText = ViewBindings.findChildViewById<TextView>(view, id)
            if (tvText != null) {
                // The row's root must be a LinearLayout, or the cast throws ClassCastException.
                val binding = SearchHistoryItemBinding(ivClose, view as LinearLayout, tvText)
                return SearchHistoryViewHolder(binding)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: BaseVH, index: Int) {
        val binding = (holder as SearchHistoryViewHolder).binding
        // items is typed Any, so a non-history entry at this position throws ClassCastException.
        val item = items[index] as CommunitySearchHistoryItemBean

        holder.itemView.setShapeDrawable(
            null,
            holder.itemView.context.resources.getColor(R.color.white),
            50,
            null,
            null
        )
        binding.ivClose.isVisible = showCloseIcon
        // 历史记录最多显示8个字
        val maxLength = 8
        // For example, "abcdefghij" has 10 characters and becomes "abcdefgh…", while exactly 8
        // characters are shown unchanged.
        if (item.historyText.toString().length > maxLength) {
            binding.tvText.text = "${item.historyText.toString().substring(0, maxLength)}…"
        } else {
            binding.tvText.text = item.historyText
        }
        // 点击历史文本
        binding.tvText.setOnClickListener {
            // Passes the index captured at bind time, not a position looked up at tap time.
            onHistoryAction?.invoke(false, index, item)
        }
        // 点击关闭图标
        binding.ivClose.setOnClickListener(SearchHistoryClickListener(this, index, item))
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the views without looking them up again.
     */
    class SearchHistoryViewHolder(val binding: SearchHistoryItemBinding) :
        BaseVH(binding)
}
