package com.netease.ntunisdk.ngplugin.common

/**
 * Adds nothing to BaseViewHolder; it gives FrameBinding2 rows a concrete holder.
 */
class SimpleViewHolder(binding: FrameBinding2) : BaseViewHolder(binding)
