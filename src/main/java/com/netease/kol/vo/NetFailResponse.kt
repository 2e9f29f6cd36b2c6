/*
 * Failure case of NetResponse; errorCode is also passed up as its _data.
 */
package com.netease.kol.vo

data class NetFailResponse constructor(
    val errorCode: Long,
    val errorMsg: String?
) : NetResponse<Long>(errorCode)
