/*
 * Bottom sheet listing the given games as checkable rows. The ticked set lives in selectedIds and
 * selectedNames, seeded in init from each game's selected flag and changed by row taps. Confirm
 * passes a copy of the ids to the listener and closes the sheet, while reset empties both lists,
 * redraws the rows and reports null.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.netease.kol.R
import com.netease.kol.vo.GameConfig

/** Game filter sheet of the excellent-works list (written from ExcellentWorkListActivity and ClickHandler2, its callers): games are ticked on and off, confirm hands the ticked ids to the listener, reset clears them and hands it null. */
class GameFilterDialog(
    val list: List<GameConfig>,
    val listener: Observer<List<String>?>?
) : BottomSheetDialogFragment() {

    /**
     * Read once in onCreateView, so it must be set before the sheet is shown; later changes are
     * not displayed.
     */
    var title: String? = null
    @JvmField
    var pageInfo: KolPageVisitBean? = null
    var contentView: View? = null
    /**
     * Kept in step with selectedNames: every add, remove or clear on one is matched on the other.
     */
    val selectedIds = ArrayList<String>()
    val selectedNames = ArrayList<String>()

    init {
        // Games the caller marked selected start ticked.
        list.filter { it.selected }.forEach {
            selectedIds.add(it.gameId)
            selectedNames.add(it.gameName)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_game_filter, container, false)
        contentView = view
        view.findViewById<TextView>(R.id.tv_filter_title)!!.text = title
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_filter_games)!!
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = GameAdapter()
        view.findViewById<View>(R.id.tv_filter_reset)!!.setOnClickListener {
            selectedIds.clear()
            selectedNames.clear()
            recyclerView.adapter?.notifyDataSetChanged()
            // Unlike confirm, reset leaves the sheet open.
            listener?.onChanged(null)
        }
        view.findViewById<View>(R.id.tv_filter_confirm)!!.setOnClickListener {
            // A copy, so later changes to selectedIds do not reach the list the listener received.
            listener?.onChanged(ArrayList(selectedIds))
            dismiss()
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        contentView = null
    }

    private inner class GameAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val game = list[position]
            // The platform simple_list_item_multiple_choice layout has a CheckedTextView as its
            // root, which is what makes this cast hold.
            val row = holder.itemView as CheckedTextView
            row.text = game.gameName
            row.isChecked = selectedIds.contains(game.gameId)
            row.setOnClickListener {
                // remove reports whether the id was present, so one call both tests and unticks:
                // with [a, b], tapping b leaves [a], and tapping c then gives [a, c].
                if (selectedIds.remove(game.gameId)) {
                    selectedNames.remove(game.gameName)
                } else {
                    selectedIds.add(game.gameId)
                    selectedNames.add(game.gameName)
                }
                // Uses the holder's current position rather than the captured position, which can
                // go stale after other changes to the adapter.
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }
}
