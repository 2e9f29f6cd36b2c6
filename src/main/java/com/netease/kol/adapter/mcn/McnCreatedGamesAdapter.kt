/*
 * Shows each game name in a single TextView row, and tapping a row removes that game from the list
 * before onItemClick is called. The view holder only wraps the inflated TextView in a binding.
 * Because of that order, the owner's callback always sees the list without the tapped game.
 */
package com.netease.kol.adapter.mcn

import android.view.ViewGroup
import android.widget.TextView
import com.netease.kol.R
import com.netease.kol.vo.GameConfig
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.LayoutInflaterUtils
import com.netease.ntunisdk.ngplugin.common.TextViewBinding5
import com.netease.ntunisdk.ngplugin.common.setOnClick

class McnCreatedGamesAdapter(
    val onItemClick: () -> Unit
) : BaseListAdapter<GameConfig>() {

    class CreatedGameViewHolder(val binding: TextViewBinding5) : BaseVH(binding, binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        /**
         * A null inflation result fails here with a NullPointerException naming the root view.
         * Otherwise the cast below would fail with a less clear error.
         */
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_mcn_created_games_adapter, parent, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        /**
         * The layout's root must itself be a TextView, or this cast throws.
         */
        val binding = TextViewBinding5(view as TextView)
        return CreatedGameViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val vm = holder as CreatedGameViewHolder
        val item = items[position]
        with(vm.binding) {
            rootView.text = item.gameName
            root.setOnClick {
                removeItem(position)
                onItemClick()
            }
        }
    }


}
