package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

/**
 * Hands BaseVH both the binding and its root view.
 */
class ItemBindingViewHolder(
  val binding: ItemBinding
): BaseVH(binding, binding.root)
