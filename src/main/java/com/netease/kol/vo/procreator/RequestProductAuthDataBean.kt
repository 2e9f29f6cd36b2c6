/*
 * Has the same nullable game type and game id fields as RequestConditionsBean.
 */
package com.netease.kol.vo.procreator

data class RequestProductAuthDataBean(
    val gameType: Int?,
    val gameId: String?)
