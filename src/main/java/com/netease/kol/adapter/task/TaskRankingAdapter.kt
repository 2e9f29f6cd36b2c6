/*
 * Shows a mixed ranking list in which each item's type field decides both the layout built in
 * onCreateViewHolder and how its value is cast in onBindViewHolder. One row type holds a
 * horizontal tab list. Its choice is kept in selectedPosition and reported through
 * onOptionSelected. Award rows build their own nested winner list. Layout creation checks each
 * required child view in turn and throws NullPointerException naming the first one it cannot find.
 */
package com.netease.kol.adapter.task

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.vo.task.AwardFirstOption
import com.netease.kol.vo.task.AwardWinner
import com.netease.kol.vo.task.TaskRankingItem
import com.netease.kolcommon.ext.dpToPx
import com.netease.ntunisdk.ngplugin.common.AwardWinnerAdapter
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.FrameTextBinding
import com.netease.ntunisdk.ngplugin.common.IndicatorListAdapter
import com.netease.ntunisdk.ngplugin.common.LayoutInflaterUtils
import com.netease.ntunisdk.ngplugin.common.RecyclerBinding
import com.netease.ntunisdk.ngplugin.common.RecyclerListBinding
import com.netease.ntunisdk.ngplugin.common.SimpleTextBinding
import com.netease.ntunisdk.ngplugin.common.TextViewBinding5
import com.netease.ntunisdk.ngplugin.common.WinnerBinding

class TaskRankingAdapter : BaseListAdapter<TaskRankingItem>() {
    /**
     * Index of the chosen tab, starting at 0. Because it lives here and not in the nested tab
     * adapter, the same tab stays selected each time the tab row is rebound.
     */
    var selectedPosition = 0
    /**
     * Called with the new index after selectedPosition has been updated. If it is null, only the
     * stored index changes.
     */
    var onOptionSelected : ((Int) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // Types handled: 1001 title, 1002 and 1003 option, 1004 winner, 1006 tabs, 1007 plain
        // text. Any other value gets the award-list layout.
        return items[position].type
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // The value is untyped, and each branch casts it to what its holder shows. A non-null
        // value of another type throws ClassCastException.
        val data = items[position].value
        when (holder) {
            is OptionViewHolder -> {
                // Types 1002 and 1003 share one layout, and only type 1003 shows this text.
                holder.binding.textView.isVisible = getItemViewType(position) == 1003
            }

            is NestedListHolder -> {
                // If titles is null, nothing is touched, so a recycled holder keeps its previous
                // tab adapter.
                items[position].titles?.let {
                    // A fresh tab adapter is made on every bind, so its selection is seeded from
                    // selectedPosition below.
                    val adapter = IndicatorListAdapter()
                    adapter.onPositionSelected = {
                        selectedPosition = it
                        onOptionSelected?.invoke(selectedPosition)
                    }
                    // This must be set before the items are appended, so the selected tab renders
                    // as selected straight away.
                    adapter.selectedPosition = selectedPosition
                    holder.binding.apply {
                        recyclerView.layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
                        recyclerView.adapter = adapter
                        adapter.appendItems(it)
                        // Brings the chosen tab into view. For example, selectedPosition 5 scrolls
                        // to the sixth tab.
                        recyclerView.scrollToPosition(selectedPosition)
                    }
                }
            }

            is TitleViewHolder -> {
                // A null value clears the title text.
                val title = data as String?
                holder.binding.textView.text = title
            }

            is AwardListHolder -> {
                val option = data as AwardFirstOption?
                holder.binding.apply {
                    // The option name is shown whether or not a winner list exists.
                    emptyText.text = option?.optionName
                    // Cleared first so a recycled holder does not keep showing the previous row's
                    // winners when winnerList is null.
                    recyclerView.adapter = null
                    option?.winnerList?.let { item ->
                        AwardWinnerAdapter().also {
                            recyclerView.adapter = it
                            recyclerView.layoutManager = LinearLayoutManager(root.context)
                            it.appendItems(item)
                        }
                    }
                }
            }

            is WinnerViewHolder -> {
                val winner = data as AwardWinner?
                holder.binding.apply {
                    // The cast assumes the row sits directly in a RecyclerView. The 16dp margins
                    // are set again on every bind.
                    root.layoutParams.apply {
                        (this as RecyclerView.LayoutParams).apply {
                            marginStart = 16f.dpToPx().toInt()
                            marginEnd = 16f.dpToPx().toInt()
                        }
                    }
                    userName.text = winner?.userName
                    reward.text = winner?.reward
                }
            }
        }
    }

    // Each layout is inflated and bound here; a missing child view is reported by its resource name
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        return when (viewType) {
            1001 -> {
                val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_task_ranking_adapter, parent, false)
                // missingId always holds the ID being checked right now. If id_02a1 is found but
                // id_02a2 is not, the exception names id_02a2.
                var missingId = R.id.id_02a1
                // These two image views are only checked for presence and are not kept in the
                // holder.
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.id_02a1) != null) {
                    missingId = R.id.id_02a2
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.id_02a2) != null) {
                        missingId = R.id.text_view_0ac9
                        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_0ac9)
                        if (textView != null) {
                            return TitleViewHolder(SimpleTextBinding(view as ConstraintLayout, textView))
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            // Both types get the same view, and the bind step tells them apart.
            1002,
            1003 -> {
                val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_task_ranking_adapter_0209, parent, false)
                var missingId = R.id.tv_option1
                val tvOption1 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_option1)
                if (tvOption1 != null) {
                    missingId = R.id.id_0a80
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.id_0a80) != null) {
                        missingId = R.id.id_0a81
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.id_0a81) != null) {
                            // Only tv_option1 is kept in the binding, even though all three text
                            // views must exist.
                            return OptionViewHolder(FrameTextBinding(view as FrameLayout, tvOption1))
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            1004 -> {
                WinnerViewHolder(WinnerBinding.inflate(LayoutInflater.from(parent.context), parent))
            }

            1006 -> {
                val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_task_ranking_adapter_020e, parent, false)
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvTabs)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rvTabs))
                // The layout root must be a FrameLayout, or this cast throws.
                NestedListHolder(RecyclerBinding(view as FrameLayout, recyclerView))
            }

            1007 -> {
                val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_task_ranking_adapter_0208, parent, false)
                    ?: throw NullPointerException("rootView")
                // onBindViewHolder has no branch for this holder, so these rows show only what the
                // layout itself defines.
                SimpleTextHolder(TextViewBinding5(view as TextView))
            }

            else -> {
                // Reached by every type not listed above, and it expects rvOption and empty_text
                // under a LinearLayout root.
                val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_task_ranking_adapter_020a, parent, false)
                var missingId = R.id.rvOption
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvOption)
                if (recyclerView != null) {
                    missingId = R.id.empty_text
                    val emptyText = ViewBindings.findChildViewById<TextView>(view, R.id.empty_text)
                    if (emptyText != null) {
                        return AwardListHolder(RecyclerListBinding(view as LinearLayout, recyclerView, emptyText))
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    /**
     * Each holder exposes its binding so onBindViewHolder can pick a branch with an is check on
     * the holder class.
     */
    class TitleViewHolder(val binding: SimpleTextBinding) : BaseVH(binding)

    class OptionViewHolder(val binding: FrameTextBinding) : BaseVH(binding)

    /**
     * No binding property is exposed, matching the lack of a bind branch for this type.
     */
    class SimpleTextHolder(binding: TextViewBinding5) : BaseVH(binding)

    class AwardListHolder(val binding: RecyclerListBinding) : BaseVH(binding)

    class WinnerViewHolder(val binding: WinnerBinding) : BaseVH(binding)

    class NestedListHolder(val binding: RecyclerBinding) : BaseVH(binding)
}
