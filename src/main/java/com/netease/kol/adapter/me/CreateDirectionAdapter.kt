/*
 * Shows labels as selectable text rows and reports the ids of the selected labels after each tap.
 * The view holder's click listener toggles an entry in selectedPositions. It then asks for a
 * rebind of that row with a true payload, so only the selected state is refreshed and the text is
 * left alone.
 */
package com.netease.kol.adapter.me

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.R
import com.netease.kol.vo.UserThirdLabel
import com.netease.ntunisdk.ngplugin.common.DualTextBinding2
import com.netease.ntunisdk.ngplugin.common.LayoutInflaterUtils
import com.netease.ntunisdk.ngplugin.common.setOnClick

class CreateDirectionAdapter(
    data: ArrayList<UserThirdLabel>,
    val onSelectionChanged: (List<Int>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val labels: List<UserThirdLabel> = data
    /**
     * Maps a row position to its label id; a missing key means the row is not selected.
     */
    val selectedPositions = HashMap<Int, Int>()

    inner class CreateDirectionViewHolder(val binding: DualTextBinding2)
        : RecyclerView.ViewHolder(binding.primaryText) {

        init {
            binding.primaryText.setOnClick {
                if (selectedPositions[adapterPosition] == null) {
                    selectedPositions[adapterPosition] = labels[adapterPosition].id
                } else {
                    selectedPositions.remove(adapterPosition)
                }
                notifyItemChanged(adapterPosition, true)
                // The ids come out in HashMap order, not tap order. Example: tapping row 2 with
                // label id 7 gives [7], and tapping it again gives [].
                onSelectionChanged(selectedPositions.values.toList())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_create_direction_adapter, parent, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val textView = view as TextView
        return CreateDirectionViewHolder(DualTextBinding2(textView, textView))
    }

    override fun getItemCount(): Int = labels.size

    /**
     * RecyclerView binds through the payload overload below, which does all the work, so this body
     * stays empty.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
            payloads: MutableList<Any>
    ) {
        (holder as CreateDirectionViewHolder).run {
            val data = labels[position]
            // a Boolean payload means only the selection state changed
            val isSelection = payloads.getOrNull(0) as? Boolean ?: false
            binding.apply {
                val isSelected = selectedPositions[position]
                primaryText.isSelected = isSelected != null
                // A full bind (empty payloads) also sets the label text.
                if (!isSelection) {
                    primaryText.text = data.name
                }
            }
        }

    }
}
