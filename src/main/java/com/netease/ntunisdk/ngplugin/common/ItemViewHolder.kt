package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import androidx.compose.runtime.internal.StabilityInferred

//  ItemViewHolder
@StabilityInferred(parameters = 0)
class ItemViewHolder(
    val binding: ItemBinding
) : BaseVH(binding)
