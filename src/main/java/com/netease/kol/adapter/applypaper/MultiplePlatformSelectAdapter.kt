/*
 * Lets the user choose one or several platform entries from a list. The choice lives in two lists
 * kept side by side: selectedCodes holds partner codes and selectedPlatforms holds the matching
 * items. Each tap updates both according to multiSelect and then rebinds every row, and the bind
 * marks a row selected when its code is in selectedCodes.
 */
package com.netease.kol.adapter.applypaper

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.ImageLabelItemBinding
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.kol.ext.onClick

class MultiplePlatformSelectAdapter(): BaseListAdapter<UserThirdAuthPlatformInfo>() {

    /**
     * selectedPlatforms holds items and selectedCodes holds their partner codes; a null
     * partnerCode can be stored as well.
     */
    val selectedPlatforms = arrayListOf<UserThirdAuthPlatformInfo>()
    val selectedCodes = arrayListOf<String?>()
    /**
     * false, the default, makes each tap replace the choice; true makes taps toggle.
     */
    var multiSelect: Boolean = false

    class PlatformViewHolder(val binding: ImageLabelItemBinding)
        : BaseVH(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_multiple_platform_select_adapter, parent, false)
        // id of the child that is looked up, reported if it is missing
        var missingId = R.id.iv_icon
        /**
         * Same lookup chain as the board adapter: missingId names the first absent child in the
         * exception.
         */
        val ivIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_icon)
        if (ivIcon != null) {
            missingId = R.id.tv_name
            val tvName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name)
            if (tvName != null) {
                val binding = ImageLabelItemBinding(view as ConstraintLayout, ivIcon, tvName)
                return PlatformViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val data = items[position]
        (holder as PlatformViewHolder).binding.run {
            label.text = data.partnerName?:""
            ImageLoader.loadImageNoTransform(icon, data.partnerIcon?:"")
            // Codes placed in selectedCodes before binding show as selected, and binding such a
            // row also appends it to selectedPlatforms once (a rebind adds no copy).
            if (selectedCodes.contains(data.partnerCode)) {
                root.isSelected = true
                if (!selectedPlatforms.contains(data)) selectedPlatforms.add(data)
            } else {
                root.isSelected = false
            }

            root.onClick {
                // Toggle: a selected code and its item are removed, otherwise both are appended.
                if (multiSelect) {
                    if(selectedCodes.contains(data.partnerCode)) {
                        selectedCodes.remove(data.partnerCode)
                        selectedPlatforms.remove(data)
                    } else {
                        selectedCodes.add(data.partnerCode)
                        selectedPlatforms.add(data)
                    }
                } else {
                    // Single select: both lists are cleared and then hold only this row.
                    selectedCodes.clear()
                    selectedCodes.add(data.partnerCode)
                    selectedPlatforms.clear()
                    selectedPlatforms.add(data)
                }
                // A full refresh is needed because in single select the previously selected row
                // must lose its selected state too.
                notifyDataSetChanged()

            }
        }
    }
}
