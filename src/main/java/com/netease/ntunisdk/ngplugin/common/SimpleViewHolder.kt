package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

/**
 * Adds nothing to BaseVH; it gives FrameBinding2 rows a concrete holder.
 */
class SimpleViewHolder(binding: FrameBinding2) : BaseVH(binding)
