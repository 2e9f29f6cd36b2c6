/*
 * Amounts use BigDecimal for exact decimals, while current time and historical returns stay
 * nullable.
 */
package com.netease.kol.vo.wallet

import java.math.BigDecimal

data class UserWalletBean(
    val totalBeforeTaxAmount: BigDecimal?, // 税前总金额
    val totalTaxAmount: BigDecimal?, // 总税额
    val totalAfterTaxAmount: BigDecimal?, // 税后总金额
    val currentTime: Long?,
    val historicalReturns: Int?
)
