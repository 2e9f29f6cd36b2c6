/*
 * Bundles game type and game id with a list of ProductAuthDataBean entries.
 */
package com.netease.kol.vo.procreator

data class SubmitProductAuthBean(
 val gameType: Int?,
 val gameId: String?,
 val materialsList: List<ProductAuthDataBean>?)
