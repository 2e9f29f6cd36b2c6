/*
 * Estimated income held as text, together with a nullable Long latestTime.
 */
package com.netease.kol.vo.task

data class EstimatedIncomeBean(
    val income: String?,
    val latestTime: Long?
)
