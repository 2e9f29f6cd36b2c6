package com.netease.ntunisdk.ngplugin.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kol.vo.trade.TradeOrderPlatformPrice

/**
 * Quote rows of a trade order application, one per chosen platform: the platform, a price input
 * (two decimals) with its hint and unit, and a delete button. onEditClick gets a row as it is
 * removed, onItemClick a row whose price changed.
 */
class PlatformPriceAdapter(
    @JvmField val onEditClick: ((TradeOrderPlatformPrice) -> Unit)?,
    val onItemClick: ((TradeOrderPlatformPrice) -> Unit)?,
) : BaseListAdapter<TradeOrderPlatformPrice>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        return PriceViewHolder(TradePlatformPriceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val item = items[position]
        val binding = (holder as PriceViewHolder).binding
        binding.ivPlatformIcon.loadImageNoTransform(ThirdAuthPlatformHelper.getPartnerIcon(item.platformId))
        binding.tvPlatformName.text = ThirdAuthPlatformHelper.getPartnerName(item.platformId)
        // The previous row's watcher is dropped before the text is set, so rebinding does not
        // report the old row.
        holder.priceWatcher?.let { binding.etPrice.removeTextChangedListener(it) }
        binding.etPrice.hint = item.priceHint
        binding.etPrice.setText(item.quotePrice?.toString() ?: "")
        val watcher = PriceTextWatcher(item, this)
        binding.etPrice.addTextChangedListener(watcher)
        holder.priceWatcher = watcher
        binding.tvPriceUnit.text = item.priceUnit
        binding.ivDelete.setOnClickListener(RemovableItemClickListener(this, item, position))
    }

    class PriceViewHolder(val binding: TradePlatformPriceItemBinding) : BaseVH(binding) {
        var priceWatcher: android.text.TextWatcher? = null
    }
}
