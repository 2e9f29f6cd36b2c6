package com.netease.kol.vo.wallet

/**
 * 稿费发送验证结果
 */
data class SmsCodeResultBean(val quickPayId: String?)
