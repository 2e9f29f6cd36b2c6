package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.internal.StabilityInferred

//  ItemViewHolder
@StabilityInferred(parameters = 0)
class ItemViewHolder(
    val binding: ItemBinding
) : BaseViewHolder(binding)
