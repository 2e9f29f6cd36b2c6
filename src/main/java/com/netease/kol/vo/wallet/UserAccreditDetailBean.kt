package com.netease.kol.vo.wallet

/**
 * 创作人授权详情
 * @param reserveMobile 预留手机号
 * @param bankNo 银行账号
 * @param realName 姓名
 * @param taxAccreditStartDate 授权开始日期
 * @param taxAccreditEndDate 授权结束日期
 * @param papersType 证件类型
 * @param idCard 身份证号
 */
data class UserAccreditDetailBean(
    val reserveMobile: String?,
    val bankNo: String?,
    val realName: String?,
    val taxAccreditStartDate: String?,
    val taxAccreditEndDate: String?,
    val papersType: Int?,
    val idCard: String?,
)
