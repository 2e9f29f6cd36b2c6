/*
 * Shows a row of platform tabs, each labelled with the item's partnerName, highlights the row at
 * selectedPosition and shows a status dot chosen from the item's taskStatus. onCreateViewHolder
 * builds the binding by hand and fails at once if a required child view is absent.
 * onBindViewHolder styles each row and wires its click, which hands the row's task status and
 * position back through onItemClick. The adapter never updates selectedPosition itself, so the
 * caller must set it and rebind rows for the highlight to move.
 */
package com.netease.kol.adapter.applypaper

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.vo.AppPlatformDetail
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.LayoutInflaterUtils
import com.netease.ntunisdk.ngplugin.common.PlatformTabItemBinding
import com.netease.kol.ext.hide
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.kol.ext.show

class PlatformAdapter(val onItemClick: (Int, Int) -> Unit) :
    BaseListAdapter<AppPlatformDetail>() {
    inner class PlatformViewHolder(val binding: PlatformTabItemBinding) :
        BaseVH(binding)

    /**
     * Adapter position of the highlighted tab, starting at the first row; only onBindViewHolder
     * reads it.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_platform_adapter, null, false)
        // missingId is moved on just before each lookup, so the exception below names the first
        // required child that was not found.
        var missingId = R.id.platformStatus
        val platformStatus = ViewBindings.findChildViewById<View>(view, R.id.platformStatus)
        if (platformStatus != null) {
            missingId = R.id.tv_partner_name
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.tv_partner_name)
            if (title != null) {
                val binding = PlatformTabItemBinding(view as ConstraintLayout, platformStatus, title)
                return PlatformViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val viewHolder = holder as PlatformViewHolder
        // Binds from the holder's absolute position rather than the position argument; the text,
        // the highlight check and the click callback all use it.
        val absoluteAdapterPosition = viewHolder.absoluteAdapterPosition
        val binding = viewHolder.binding

        val title = binding.title
        title.text = items[absoluteAdapterPosition].partnerName
        if (absoluteAdapterPosition == selectedPosition) {
            title.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context, R.color.color_0044
                )
            )
            title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            title.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context, R.color.tv_platform_status_text_color
                )
            )
            title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        // A missing status falls back to 7, which gets the same badge as status 4 below and is
        // also the value the click callback reports.
        val taskStatus = items[absoluteAdapterPosition].taskStatus ?: 7
        // The lambda captures the status and position as they are at this bind.
        binding.root.setOnClick { onItemClick(taskStatus, absoluteAdapterPosition) }
        val platformStatus = binding.platformStatus
        // 按任务状态显示不同背景的状态标记
        when(taskStatus){
            1->{
                platformStatus.hide()
            }
            2,5,6->{
                platformStatus.show()
                platformStatus.setBackgroundResource(R.drawable.view_platform_circle_bg)
            }
            3->{
                platformStatus.show()
                platformStatus.setBackgroundResource(R.drawable.view_platform_circle_bg_03e7)
            }
            4,7->{
                platformStatus.show()
                platformStatus.setBackgroundResource(R.drawable.view_platform_circle_bg_03e8)
            }
        }
    }

}
