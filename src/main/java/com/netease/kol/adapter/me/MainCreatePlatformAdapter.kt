/*
 * Lists the UserThirdLabel entries given at construction as tappable rows with a round icon and a
 * name, and reports the chosen ids. A tap toggles the row's position in selectedIds and requests a
 * rebind with a true payload, so only the selected state is redrawn. After each tap, every
 * selected id is passed to onSelectionChanged.
 */
package com.netease.kol.adapter.me

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.netease.kol.R
import com.netease.kol.vo.UserThirdLabel
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.ItemTeamBinding
import com.netease.ntunisdk.ngplugin.common.LayoutInflaterUtils
import com.netease.ntunisdk.ngplugin.common.setOnClick

class MainCreatePlatformAdapter(
    data: ArrayList<UserThirdLabel>,
    private val onSelectionChanged: (List<Int>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show up here once the
     * adapter is notified.
     */
    private val labels =  data
    /**
     * Keyed by position, with the label id as value. Only positions present here are drawn as
     * selected.
     */
    private var selectedIds = HashMap<Int, Int>()

    override fun getItemCount(): Int = labels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_main_create_platform_adapter, parent, false)
        // Bind the item views by hand, reporting the first id that is missing
        var missingId = R.id.iv_game
        val ivGame = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iv_game)
        if (ivGame != null) {
            missingId = R.id.tv_game_name
            val text = ViewBindings.findChildViewById<TextView>(view, R.id.tv_game_name)
            if (text != null) {
                val binding = ItemTeamBinding(view as LinearLayout, ivGame, text)
                return PlatformViewHolder(binding)
            }
        }
        // Names the first id not found, checking iv_game before tv_game_name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Left empty because RecyclerView calls the three-argument overload, which binds everything.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any?>) {
        val holder = holder as PlatformViewHolder
        val bean = labels[position]
        // True only for a tap refresh. An empty payload list gives false and a full bind.
        val refresh = payloads.getOrNull(0) as? Boolean ?: false
        holder.binding.apply {
            root.isSelected = selectedIds[position] != null
            // Skipping the text and image on a tap refresh keeps the icon from reloading.
            if (!refresh) {
                text.text = bean.name
                ImageLoader.loadCircleImageWithError(icon, bean.imageUrl)
            }
        }
    }

    inner class PlatformViewHolder(val binding: ItemTeamBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClick {
                if (selectedIds[adapterPosition] == null) {
                    // Stores the label id on the first tap, and a second tap on the same row
                    // removes it.
                    selectedIds[adapterPosition] = labels[adapterPosition].id
                } else {
                    selectedIds.remove(adapterPosition)
                }
                notifyItemChanged(adapterPosition, true)
                // Sends the whole current selection on every tap, not just the change.
                onSelectionChanged(selectedIds.values.toList())
            }
        }
    }
}
