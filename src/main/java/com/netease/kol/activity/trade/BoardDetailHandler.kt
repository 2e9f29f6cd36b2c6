/*
 * Fills the trade order apply form from saved board detail, writing into the activity's views,
 * lists and adapters. Activity type 6 restores per-platform price rows and material link rows.
 * Other types restore one price field, optional partner platform labels and material file rows.
 * Both paths end by dimming and relabelling the submit button and dismissing the loading
 * indicator.
 */
package com.netease.kol.activity.trade

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.netease.kol.R
import com.netease.kol.vo.CommonFileBean
import com.netease.kol.vo.CommonInputLinkBean
import com.netease.kol.vo.CommonLabelBean
import com.netease.kol.vo.trade.TradeOrderPlatformPrice
import com.netease.kol.vo.trade.TradeWorkBoardDetailBean
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper
import com.netease.ntunisdk.ngplugin.common.SourceBuffers

class BoardDetailHandler(private val activity: TradeOrderApplyActivity) :
    GoodWorkCallback<TradeWorkBoardDetailBean, Unit> {
    override fun invoke(result: TradeWorkBoardDetailBean) {
        with(activity.binding) {
            // A null submitEarliestTime is formatted as 0L rather than skipped.
            dateText.text = SourceBuffers.formatDate(result.submitEarliestTime ?: 0L)
            dateText.setTextColor(ContextCompat.getColor(activity, R.color.color_000000))
            etApplyDesc.setText(result.applyDesc)
            etContactWay.setText(result.contactWay)
            // A contactType outside 1 to 3 leaves every radio button as it was.
            result.contactType?.let { index ->
                when (index) {
                    1 -> rbContactType1.isChecked = true
                    2 -> rbContactType2.isChecked = true
                    3 -> rbContactType3.isChecked = true
                }
            }
            if (activity.orderDetail?.activityType == 6) {
                val platform = arrayListOf<TradeOrderPlatformPrice>()
                result.platformoffer?.forEach {
                    platform.add(TradeOrderPlatformPrice(it.quotePrice, it.platformId, activity.getPriceText(), activity.getPriceUnitText()))
                }
                // The same row objects go into platformPrices and the adapter, so a later remove
                // by identity from platformPrices matches a row shown in the list.
                activity.platformPrices.addAll(platform)
                activity.priceAdapter?.appendItems(platform)
                val linkList = arrayListOf<CommonInputLinkBean>()
                result.materials?.forEach {
                    linkList.add(CommonInputLinkBean(it.materialLink, activity.getString(R.string.trade_material_link_desc)))
                }
                activity.linkList.addAll(linkList)
                activity.linkAdapter?.appendItems(linkList)
                // The add-link button stays visible only while fewer than six links were loaded
                // here: 5 keeps it, 6 hides it.
                llAddLink.isVisible = linkList.size < 6
            } else {
                etPrice.setText(result.quotePrice?.toString() ?: "")
                if (activity.orderDetail?.contributeTasks?.reportCollectType == 1) {
                    val platforms = arrayListOf<CommonLabelBean>()
                    result.partnerCodes?.forEach {
                        // Every partner code gets a label, but only codes that findPlatformByCode
                        // resolves are added to authPlatforms.
                        platforms.add(CommonLabelBean(it, ThirdAuthPlatformHelper.getPartnerName(it)))
                        ThirdAuthPlatformHelper.findPlatformByCode(it)?.let { p ->
                            activity.authPlatforms.add(p)
                        }
                    }
                    // The add label always comes last, and setItems replaces any earlier labels
                    // instead of appending.
                    platforms.add(CommonLabelBean(value = activity.getString(R.string.trade_add)))
                    activity.platformAdapter?.setItems(platforms)
                }
                val filesList = arrayListOf<CommonFileBean>()
                result.materials?.forEach {
                    filesList.add(CommonFileBean(it.materialTitle, it.materialLink))
                }
                activity.fileAdapter?.appendItems(filesList)
                // Same six-item cap as the links, counted on the loaded files only.
                flAddFile.isVisible = filesList.size < 6
            }
            // The submit button is dimmed to 0.3 alpha after filling, whatever was loaded.
            tvSubmit.alpha = 0.3f
            tvSubmit.text = activity.getString(R.string.trade_next)
            activity.dismissLoading()
        }
    }
}
