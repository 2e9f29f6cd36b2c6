package com.netease.ntunisdk.ngplugin.common

/**
 * View holder that keeps the Level2Binding it was built from.
 */
class BindingViewHolder2(val binding: Level2Binding) : BaseViewHolder(binding)
