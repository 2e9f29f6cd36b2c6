package com.netease.ntunisdk.ngplugin.common

/**
 * Hands BaseViewHolder both the binding and its root view.
 */
class ItemBindingViewHolder(
  val binding: ItemBinding
): BaseViewHolder(binding, binding.root)
