package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

/**
 * View holder that keeps the FooterBinding it was built from (the list footer tip).
 */
class FooterTipViewHolder(val binding: FooterBinding) : BaseVH(binding)
