/*
 * Shows a list of GameConfig entries, each row being a single TextView with the game's name. The
 * inflated layout root must itself be a TextView, because it is cast and passed as both root and
 * name view of the binding.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.netease.kol.vo.GameConfig

class GameNameAdapter : BaseListAdapter<GameConfig>() {

    class GameViewHolder(val binding: ItemGameNameBinding) :
        BaseVH(binding, binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_game_name_adapter, parent, false)
        /**
         * Gives a named NullPointerException instead of failing later at the TextView cast.
         */
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val textView = view as TextView
        val binding = ItemGameNameBinding(textView, textView)
        return GameViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val bindings = (holder as GameViewHolder).binding
        val item = items[position]
        bindings.tvGameName.text = item.gameName
    }

}
