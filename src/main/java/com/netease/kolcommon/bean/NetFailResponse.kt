/*
 * Failed network result; the error code doubles as the base `_data`.
 */
package com.netease.kolcommon.bean

data class NetFailResponse(val errorCode: Long, val errorMsg: String?) : NetResponse<Long>(errorCode)
