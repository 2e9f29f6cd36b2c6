/*
 * Shows labels as text rows with at most one row selected. A tap in the view holder updates
 * selectedStates and reports the chosen label id through selectCallback, or 0 when the row is
 * deselected. It then requests partial rebinds, and the payload-aware onBindViewHolder applies the
 * selected state and skips the title when the payload allows.
 */
package com.netease.kol.adapter.me

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.util.keyIterator
import androidx.core.util.valueIterator
import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.R
import com.netease.kol.vo.UserThirdLabel
import com.netease.ntunisdk.ngplugin.common.TextBinding
import com.netease.kol.ext.onClick

class FansAdapter(val items: ArrayList<UserThirdLabel>, val selectCallback: (label: Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps adapter position to selection state. The tap handler clears it before each put, so it
     * holds at most one entry, and get returns false for absent positions.
     */
    val selectedStates = SparseBooleanArray()

    override fun getItemCount(): Int {
        return items.size
    }

    inner class PlatformViewHolder(val binding: TextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Single selection: drop the previous choice, then toggle the tapped item
            binding.root.onClick {
                var preSelectPos = -1
                var preSelectState = false
                if (selectedStates.size() > 0) {
                    preSelectPos = selectedStates.keyIterator().nextInt()
                    preSelectState = selectedStates.valueIterator().nextBoolean()
                    selectedStates.clear()
                }

                // After the clear above this lookup never finds an entry, so a tap on a different
                // row always ends with that row selected; only a tap on the stored row flips it.
                // For example, if row 2 is selected, tapping 2 stores false and sends 0, while
                // tapping 5 stores 5 as true and rebinds row 2.
                val selectState = selectedStates.get(adapterPosition)

                if (adapterPosition == preSelectPos) {
                    selectedStates.put(adapterPosition, !preSelectState)
                } else {
                    selectedStates.put(adapterPosition, !selectState)
                }
                if (selectedStates.get(adapterPosition)) {
                    selectCallback.invoke(items[adapterPosition].id)
                } else {
                    selectCallback.invoke(0)
                }
                notifyItemChanged(adapterPosition, true)
                if (preSelectPos != -1 && preSelectPos != adapterPosition) {
                    notifyItemChanged(preSelectPos, false)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_my_labels_item, parent, false)
            ?: throw NullPointerException("rootView")
        val textView = view as TextView
        val binding = TextBinding(textView, textView)
        return PlatformViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val holder = holder as PlatformViewHolder
        val item = items[position]
        holder.binding.root.isSelected = selectedStates.get(position)
        // A Boolean payload only refreshes the selection state
        if (payloads.getOrNull(0) as? Boolean ?: false) {
        } else {
            holder.binding.titleText.text = item.name
        }
    }

    /**
     * Left empty because RecyclerView calls the payload overload above, which is overridden
     * without delegating here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

}
