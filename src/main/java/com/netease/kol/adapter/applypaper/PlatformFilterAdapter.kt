/*
 * Lists contributable platforms as icon-and-name rows, marks as selected the row whose partnerCode
 * equals selectedCode, and passes the tapped platform to onItemSelected. selectedCode is a public
 * var that only onBindViewHolder reads, so changing it affects rows only as they are bound again.
 */
package com.netease.kol.adapter.applypaper

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.ContributePlatform
import com.netease.kolcommon.ext.dpToPx
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.IconLabelBinding
import com.netease.ntunisdk.ngplugin.common.LayoutInflaterUtils
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.setOnClick

class PlatformFilterAdapter(
    var selectedCode: String,
    val onItemSelected: (ContributePlatform) -> Unit
) : BaseListAdapter<ContributePlatform>() {

    class FilterViewHolder(val binding: IconLabelBinding) : BaseVH(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_platform_filter_adapter, parent, false)
        /**
         * If the icon is found but the label is not, missingId is switched to the label id before
         * the throw below.
         */
        var missingId = R.id.iv_icon
        val ivIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_icon)
        if (ivIcon != null) {
            val layout = view as LinearLayout
            val label = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name)
            if (label != null) {
                // The root LinearLayout fills both the root slot and the container slot of the
                // binding.
                val binding = IconLabelBinding(layout, ivIcon, layout, label)
                return FilterViewHolder(binding)
            }
            missingId = R.id.tv_name
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val platform = items[position]
        val binding = (holder as FilterViewHolder).binding

        // isSelected drives the container's selected state; with selectedCode "a", only rows whose
        // partnerCode is "a" are marked.
        binding.container1.isSelected = (platform.partnerCode == selectedCode)
        binding.label.text = platform.partnerName
        // A null icon url is passed as an empty string, and corners are rounded by 4dp converted
        // to pixels.
        ImageLoader.loadRoundedImage(binding.icon, platform.partnerIcon ?: "", 4.0f.dpToPx().toInt())
        binding.root.setOnClick {
            onItemSelected(platform)
        }
    }
}
