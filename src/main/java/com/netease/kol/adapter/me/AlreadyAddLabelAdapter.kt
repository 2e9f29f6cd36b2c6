/*
 * Shows a list of UserNewThreeTags, one row per entry of the inherited items list.
 * onCreateViewHolder checks the row layout for three required children and wraps the root, icon
 * and label in a FrameImageTextBinding, failing with the first missing id. onBindViewHolder writes
 * the entry's name into the row and attaches a click handler built from this adapter and the row's
 * position.
 */
package com.netease.kol.adapter.me

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.vo.UserNewThreeTags
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.FrameImageTextBinding
import com.netease.ntunisdk.ngplugin.common.LayoutInflaterUtils
import com.netease.ntunisdk.ngplugin.common.setOnClick

/**
 * A tap on a row's delete icon passes onDeleteClick the count left after removal and the label's
 * id, then removes the row.
 */
class AlreadyAddLabelAdapter(val onDeleteClick: (Int,Int) -> Unit) : BaseListAdapter<UserNewThreeTags>() {

    /**
     * Click handler that calls onDeleteClick with the fixed first argument 5 and the position it
     * was built with.
     */
    class AlreadyAddLabelClickListener(private val adapter: AlreadyAddLabelAdapter, private val position: Int) : (View)->Unit {
        override fun invoke(view: View) {
            adapter.onDeleteClick(5,position)
        }
    }


    class AlreadyAddLabelViewHolder(val binding: FrameImageTextBinding) : BaseVH(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_already_add_label_adapter, parent, false)
        // Id of the required child view reported when it is missing
        var missingId = R.id.id_012a
        /**
         * Each lookup runs only when the previous one succeeded, and missingId moves ahead first,
         * so it names the first absent child; with the ConstraintLayout and icon present but no
         * label, the message reports text_view_0bc6.
         */
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.id_012a) != null) {
            missingId = R.id.icon
            val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.icon)
            if (icon != null) {
                missingId = R.id.text_view_0bc6
                val label = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_0bc6)
                if (label != null) {
                    return AlreadyAddLabelViewHolder(FrameImageTextBinding(view as FrameLayout, icon, label))
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        if (holder is AlreadyAddLabelViewHolder) {
            holder.binding.forget.text = items[position].name

            holder.binding.disconnectAccountRecyclerView.setOnClick(AlreadyAddLabelAdapterOnBindViewHolder1(this,position))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
