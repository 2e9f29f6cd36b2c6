package com.netease.ntunisdk.ngplugin.common

/**
 * The base holder receives both the binding and its root view.
 */
class BindingViewHolder(val binding: ItemBottomHintTextBinding) :
    BaseViewHolder(binding, binding.root)
