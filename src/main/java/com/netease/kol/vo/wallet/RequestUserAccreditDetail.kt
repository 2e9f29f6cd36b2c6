/*
 * Request holding an integer type and a needShowActual flag, both non-nullable.
 */
package com.netease.kol.vo.wallet

data class RequestUserAccreditDetail(val type: Int, val needShowActual: Boolean)
