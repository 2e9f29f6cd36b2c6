package com.netease.ntunisdk.ngplugin.common

/**
 * Keeps the ItemBottomNoMoreBinding reachable from the holder after it is created.
 */
class ViewBindingHolder(val binding: ItemBottomNoMoreBinding) :
    BaseViewHolder(binding)
