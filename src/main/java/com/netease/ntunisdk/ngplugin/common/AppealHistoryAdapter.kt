/*
 * Shows prize-appeal history records as a vertical timeline. onCreateViewHolder inflates the row
 * layout, checks its child views by id and wraps the ones it keeps in an ItemHistoryAppealBinding.
 * onBindViewHolder fills a row from items and uses its position to pick which connector lines
 * show.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.task.TaskPrizeAppealHistory
import com.netease.mpay.R

class AppealHistoryAdapter: BaseListAdapter<TaskPrizeAppealHistory>() {

    /**
     * Holds the binding, so binding a row needs no further view lookups.
     */
    class AppealHistoryViewHolder(val binding: ItemHistoryAppealBinding) : BaseVH(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_appeal_history_adapter, parent, false)
        // Id reported when a required child view is missing
        var missingId = R.id.id_0291
        /**
         * Lookups run in a fixed order and missingId is advanced before each one, so the exception
         * names the first id that came back null; the Guideline and ImageView are checked but not
         * kept.
         */
        if (ViewBindings.findChildViewById<Guideline>(view, R.id.id_0291) != null) {
            missingId = R.id.id_031b
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.id_031b) != null) {
                missingId = R.id.line_bottom
                val lineBottom = ViewBindings.findChildViewById<View>(view, R.id.line_bottom)
                if (lineBottom != null) {
                    missingId = R.id.line_top
                    val lineTop = ViewBindings.findChildViewById<View>(view, R.id.line_top)
                    if (lineTop != null) {
                        missingId = R.id.tvContent
                        val tvContent = ViewBindings.findChildViewById<TextView>(view, R.id.tvContent)
                        if (tvContent != null) {
                            missingId = R.id.tvTime
                            val tvTime = ViewBindings.findChildViewById<TextView>(view, R.id.tvTime)
                            if (tvTime != null) {
                                // The cast requires the layout's root to be a ConstraintLayout.
                                val layout = view as ConstraintLayout
                                val binding = ItemHistoryAppealBinding(layout, lineBottom, lineTop, tvContent, tvTime)
                                return AppealHistoryViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val viewHolder = holder as AppealHistoryViewHolder
        val vo: TaskPrizeAppealHistory = items[position]
        viewHolder.binding.let { binding ->
            binding.tvTime.text = SourceBuffers.formatDateMinute(vo.dealtTime ?: 0L)
            // When getDataCount() is 3, row 0 hides its top line, row 2 hides its bottom line and
            // row 1 shows both; a lone row shows neither.
            binding.lineTop.visibility = if (position != 0) View.VISIBLE else View.GONE
            binding.lineBottom.visibility = if (position == getDataCount() - 1) View.GONE else View.VISIBLE
            binding.tvContent.text = vo.dealtMsg
        }
    }
}
