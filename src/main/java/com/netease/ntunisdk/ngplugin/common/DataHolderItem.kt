package com.netease.ntunisdk.ngplugin.common

/**
 * Keeps the FoldBinding reachable as model after passing it to the base.
 */
class DataHolderItem(val model: FoldBinding) : BaseViewHolder(model)
