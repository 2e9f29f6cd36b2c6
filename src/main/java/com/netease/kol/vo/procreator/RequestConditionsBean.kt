/*
 * Holds an optional numeric game type and an optional string game id.
 */
package com.netease.kol.vo.procreator

data class RequestConditionsBean(
    val gameType: Int?,
    val gameId: String?)
