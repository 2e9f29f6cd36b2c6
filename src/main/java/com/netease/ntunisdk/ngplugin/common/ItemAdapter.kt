/*
 * Binds GameConfig entries as icon-and-name rows and marks the selected one. Each row's click goes
 * to a SelectItemClickListener built from the adapter, the holder and the item.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.netease.kol.vo.GameConfig

class ItemAdapter(val onConfigSelected: ((GameConfig) -> Unit)?) : BaseListAdapter<Any>() {

  var selectedPosition = -1

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
    val binding = IconNameItemBinding.inflate(LayoutInflater.from(parent.context), parent)
    return GameStateViewHolder(binding)
  }

  override fun onBindViewHolder(holder: BaseVH, position: Int) {
    val gameStateViewHolder = holder as GameStateViewHolder
    val item = items[gameStateViewHolder.bindingAdapterPosition] as GameConfig
    // A non-null, non-zero localStateIcon is used as a drawable resource. Otherwise stateIcon is
    // loaded as a URL, and the icon is hidden when stateIcon is also null or empty.
    var empty = item.localStateIcon == null || item.localStateIcon == 0
    with(gameStateViewHolder.binding) {
      if (!empty) {
        icon.setImageResource(item.localStateIcon!!)
      } else {
        empty = item.stateIcon.isNullOrEmpty()
        UrlOpener.loadImage(root.context, item.stateIcon ?: "", icon)
      }
      if (item.selected) {
        // Holds the position of the last bound row whose item is selected, and it is not cleared
        // when an unselected row binds.
        selectedPosition = gameStateViewHolder.bindingAdapterPosition
      }
      icon.visibility = if (!empty) View.VISIBLE else View.GONE
      name.text = item.stateName
      container.isSelected = item.selected
      container.setOnClickListener(
        SelectItemClickListener(
          this@ItemAdapter,
          gameStateViewHolder,
          item
        )
      )
    }
  }

  class GameStateViewHolder(val binding: IconNameItemBinding) :
    BaseVH(binding, binding.root)
}
