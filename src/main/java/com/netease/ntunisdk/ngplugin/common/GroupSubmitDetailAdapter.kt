/*
 * Shows group submission rows as a name and a contribution count on a white rounded card. Each row
 * is inflated from item_group_submit and wrapped by hand in a view binding. Binding casts every
 * item to GroupSubmitDetailItemBean, so items of any other type fail at bind time.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.vo.group.GroupSubmitDetailItemBean

class GroupSubmitDetailAdapter : BaseListAdapter<Any>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.item_group_submit, parent, false)
        val layout = view as LinearLayout
        // missingId tracks the child currently being looked up, so the exception below names
        // whichever view was absent.
        var missingId = R.id.tvActivityName
        val titleText = ViewBindings.findChildViewById<TextView>(view, missingId)
        if (titleText != null) {
            missingId = R.id.title_view_09d1
            val subtitleText = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (subtitleText != null) {
                // The root LinearLayout fills both the binding root and its llRoot slot.
                val binding = ItemGroupSubmitBinding(layout, layout, titleText, subtitleText)
                return GroupSubmitViewHolder(binding)
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder as GroupSubmitViewHolder
        val item = items[position] as GroupSubmitDetailItemBean
        val context = holder.binding.root.context

        holder.binding.apply {
            titleText.text = item.name
            // A null num is shown as 0 in the contribution_count string.
            subtitleText.text = context.getString(R.string.contribution_count, item.num ?: 0)
            llRoot.setShapeDrawable(
                null,
                ContextCompat.getColor(context, R.color.white),
                4,
                null,
                null
            )
        }
    }

    class GroupSubmitViewHolder(val binding: ItemGroupSubmitBinding) : BaseVH(binding)
}
