/*
 * Validates and submits the trade order application. Prices are checked first: for activity type
 * 6, every row in the price adapter must have a quote in range; for other types, the single price
 * field is checked. Only when prices pass and work links validate does it show loading, build a
 * TradeOrderSubmitApplyBean from the form and pass it with the attached files to the view model.
 */
package com.netease.kol.activity.trade

import com.netease.kol.R
import com.netease.kol.vo.trade.TradeOrderMaterial
import com.netease.kol.vo.trade.TradeOrderSubmitApplyBean
import com.netease.kolcommon.ext.showToast

class SubmitApplyAction(
    private val activity: TradeOrderApplyActivity,
) : () -> Unit {
    override fun invoke() {
        var isPriceRangeValid = false
        if (activity.orderDetail?.activityType == 6) {
            val priceList = activity.priceAdapter?.items
            // With no price rows the flag stays false, so an empty list fails validation.
            if ((activity.priceAdapter?.getDataCount() ?: 0) > 0) {
                isPriceRangeValid = true
                priceList?.forEach {
                    if (it.quotePrice == null || !activity.isPriceInRange(it.quotePrice!!)) {
                        isPriceRangeValid = false
                    }
                }
            }
        } else {
            isPriceRangeValid = activity.isPriceInRange(activity.binding.etPrice.text.toString().toDouble())
        }
        // The toast covers only price failures; when prices fail, validateWorkLinks is never
        // called because && short-circuits.
        if (!isPriceRangeValid) {
            showToast(activity.getString(R.string.price_should_between))
        }
        if (isPriceRangeValid && activity.validateWorkLinks()) {
            activity.showLoading()
            val postBean = TradeOrderSubmitApplyBean(activity.activityId).apply {
                val id = activity.recordId
                // Only a real record id becomes auditId; null or -1 leaves the bean's default.
                if (id != null && id != -1L) {
                    auditId = id
                }
                activityType = activity.orderDetail?.activityType?.toString() ?: ""
                submitEarliestTime = activity.binding.dateText.text.toString()
                // Type 6 sends per-platform offers plus link materials; other types send one quote
                // price.
                if (activity.orderDetail?.activityType == 6) {
                    platformoffer = activity.priceAdapter?.items
                    val materials = mutableListOf<TradeOrderMaterial>()
                    activity.linkAdapter?.collectLinks()?.forEach {
                        val linkMaterial = TradeOrderMaterial(null, it)
                        materials.add(linkMaterial)
                    }
                    this@apply.materials = materials
                } else {
                    quotePrice = activity.binding.etPrice.text.toString().toDouble()
                }
                applyDesc = activity.binding.etApplyDesc.text.toString()
                // Contact type is 2 or 3 from the checked radio button, otherwise 1.
                contactType = if(activity.binding.rbContactType2.isChecked) {
                    2
                }else if (activity.binding.rbContactType3.isChecked) {
                    3
                } else {
                    1
                }
                contactWay = activity.binding.etContactWay.text.toString()
                gameId = activity.orderDetail?.gameCode
                val platforms = mutableListOf<String>()
                // Platforms with a null partnerCode are dropped.
                activity.authPlatforms.forEach {
                    it.partnerCode?.let { partnerCode -> platforms.add(partnerCode) }
                }
                partnerCodes = platforms
            }
            activity.applyViewModel.submitApply(postBean, activity.fileAdapter?.items)
        }
    }
}
