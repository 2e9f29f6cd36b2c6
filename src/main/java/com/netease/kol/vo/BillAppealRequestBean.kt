package com.netease.kol.vo

/**
 * 发起申诉
 */
data class BillAppealRequestBean(val appealBusiId: String?, val appealReason: String?)
