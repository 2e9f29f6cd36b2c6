/*
 * Groups province, city and district lists of name-and-code entries; any list may be null.
 */
package com.netease.kol.vo.address

data class ProvinceCityAreaBean(
    val adminProvinceDtoList: MutableList<CityBean>?,
    val adminCityDtoList: MutableList<CityBean>?,
    val adminDistrictDtoList: MutableList<CityBean>?
)
