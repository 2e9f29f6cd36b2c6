/*
 * Shows a selectable list of authorized partner platforms used as a filter. Row 0 is always drawn
 * as an "all" entry with a fixed label and icon, and every other row shows its item's partner name
 * and a rounded icon. Each row is marked selected when its partnerCode equals the code given at
 * construction. Tapping a row passes that code to the callback. Rows are built from one layout
 * whose two child views must both be present.
 */
package com.netease.kol.adapter.me

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kolcommon.ext.dpToPx
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.ItemContributeFilterBinding
import com.netease.ntunisdk.ngplugin.common.LayoutInflaterUtils
import com.netease.kol.ext.getString
import com.netease.ntunisdk.ngplugin.common.setOnClick

class ContributeFilterAdapter(

    private val selectedCode: String,
    val onItemSelected: (String) -> Unit
) : BaseListAdapter<UserThirdAuthPlatformInfo>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        if (holder is FilterViewHolder) {
            // Row 0 ignores its item's name and icon but still uses its partnerCode for selection
            // and clicks, so items[0] must exist and act as the "all" entry.
            if (position == 0) {
                holder.binding.tvName.text = holder.binding.tvName.getString(R.string.string_all)
                holder.binding.ivIcon.setImageResource(R.mipmap.icon_all_contribute)
            } else {
                holder.binding.tvName.text = items[position].partnerName
                ImageLoader.loadRoundedImage(holder.binding.ivIcon, items[position].partnerIcon ?: "",
                    dpToPx(4f).toInt())
            }
            // Selection is fixed when the adapter is built; a tap only reports the code, and does
            // not move the highlight here.
            holder.binding.root.isSelected = selectedCode == items[position].partnerCode

            holder.binding.root.setOnClick {
                // A null partnerCode is reported as an empty string.
                onItemSelected(items[position].partnerCode ?: "")
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_contribute_filter_adapter, parent, false)
        // id tracks the first missing view: it starts as the icon and moves to the name once the
        // icon has been found.
        var id = R.id.iv_icon
        val ivIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_icon)
        if (ivIcon != null) {
            val root = view as LinearLayout
            val tvName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name)
            if (tvName != null) {
                val binding = ItemContributeFilterBinding(root, ivIcon, tvName)
                return FilterViewHolder(binding)
            }
            id = R.id.tv_name
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }

    class FilterViewHolder(val binding: ItemContributeFilterBinding) : BaseVH(binding)
}
