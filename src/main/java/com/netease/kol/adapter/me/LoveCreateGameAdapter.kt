/*
 * Shows UserThirdLabel entries as selectable cards, each with a round image and a name, and
 * reports the chosen label ids to the caller. Callers fill the public labels list. Tapping a card
 * toggles its position in selectedIds and asks for a partial rebind with a true payload, so only
 * the selected look is redrawn. The adapter then passes all selected ids to onSelectionChanged.
 */
package com.netease.kol.adapter.me

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.netease.kol.R
import com.netease.kol.vo.UserThirdLabel
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.LayoutInflaterUtils
import com.netease.ntunisdk.ngplugin.common.ShapedImageBinding
import com.netease.ntunisdk.ngplugin.common.setOnClick

class LoveCreateGameAdapter(
    private val onSelectionChanged: (List<Int>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled by the caller, and nothing here calls notify after it changes, so the caller must do
     * that.
     */
    val labels = mutableListOf<UserThirdLabel>()
    /**
     * Maps adapter position to label id. A position found here is drawn as selected, and the map's
     * values, in hash order rather than tap order, are what onSelectionChanged receives.
     */
    private var selectedIds = HashMap<Int, Int>()

    override fun getItemCount() = labels?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_love_create_game_adapter, parent, false)
        // Bind the item views by hand, reporting the first id that is missing
        var missingId = R.id.iv_game
        val ivGame = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iv_game)
        if (ivGame != null) {
            missingId = R.id.tv_game_name
            val text = ViewBindings.findChildViewById<TextView>(view, R.id.tv_game_name)
            if (text != null) {
                val binding = ShapedImageBinding(view as ConstraintLayout, ivGame, text)
                return LoveCreateGameViewHolder(binding)
            }
        }
        // Reached only when the layout lacks one of the two ids. For example, if the image is
        // found but the name is not, the message names tv_game_name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * RecyclerView calls the payload overload below, which does all the binding, so this one stays
     * empty.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        val holder = holder as LoveCreateGameViewHolder
        val bean = labels?.get(position) ?: return
        // A true first payload comes from a tap and means only the selection changed. A full bind
        // has no payloads, so refresh is false.
        val refresh = (payloads?.getOrNull(0) as? Boolean) ?: false
        holder.binding.apply {
            // Set on every bind, so a recycled view never keeps another position's selected look.
            root.isSelected = selectedIds[position] != null
            if (!refresh) {
                text.text = bean.name
                ImageLoader.loadCircleImageWithError(image, bean.imageUrl)
            }
        }
    }

    inner class LoveCreateGameViewHolder(val binding: ShapedImageBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClick {
                // The first tap stores the label id and a second tap removes it.
                if (selectedIds[adapterPosition] == null) {
                    labels?.get(adapterPosition)?.let {
                        selectedIds[adapterPosition] = it.id
                    }
                } else {
                    selectedIds.remove(adapterPosition)
                }
                notifyItemChanged(adapterPosition, true)
                onSelectionChanged(selectedIds.values.toList())
            }
        }
    }
}
