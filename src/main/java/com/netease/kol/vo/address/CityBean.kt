/*
 * Pairs a region name with its code; its display text is the name, or an empty string when the
 * name is null or empty.
 */
package com.netease.kol.vo.address

import com.netease.ntunisdk.ngplugin.common.TextProvider2

data class CityBean(
    val name: String?,
    val code: String?
) : TextProvider2 {
    override fun provideText(): String {
        return if (name.isNullOrEmpty()) "" else name
    }
}
