package com.netease.kol.vo.wallet

/**
 * 创作人授权关联信息
 * @param hasAutonym 已经实名
 * @param hasBindBank 已经绑定银行卡
 * @param hasTaxAccredit 是否已授权
 */
data class UserAccreditList(
    val hasAutonym: Boolean?,
    val hasBindBank: Boolean?,
    val hasTaxAccredit: Boolean?,
)
