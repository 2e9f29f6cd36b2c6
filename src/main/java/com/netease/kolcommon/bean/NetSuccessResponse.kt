/*
 * Successful network result; the wrapped `APIResponse` is also the base `_data`.
 */
package com.netease.kolcommon.bean

data class NetSuccessResponse<R>(val data: APIResponse<R>) : NetResponse<APIResponse<R>>(data)
