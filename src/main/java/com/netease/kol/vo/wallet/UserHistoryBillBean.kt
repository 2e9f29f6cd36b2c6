/*
 * One past bill of the user, parcelable so it can pass between screens. Every field is nullable
 * and defaults to null, so readers must handle any missing value. Amounts are kept as strings.
 */
package com.netease.kol.vo.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserHistoryBillBean(
    val rewardBillId: Long? = null,
    val billBelongTime: String? = null,
    val time: String? = null,
    val billType: Int? = null,
    val payStatus: Int? = null,
    val agencyName: String? = null,
    val companyName: String? = null,
    val beforeTaxAmount: String? = null,
    val afterTaxAmount: String? = null,
    val taxDeductionAmount: String? = null,
    val lockBillStatus: String? = null,
    val isRealName: Int? = null,
    val isBelongNextBill: Int? = null,
    val failReason: String? = null
) : Parcelable
