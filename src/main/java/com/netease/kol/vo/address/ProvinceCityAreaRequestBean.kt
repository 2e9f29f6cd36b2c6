/*
 * Carries an optional province code and city code, both null unless set.
 */
package com.netease.kol.vo.address

data class ProvinceCityAreaRequestBean(
    val provinceCode: String? = null,
    val cityCode: String? = null
)
