/*
 * Success case of NetResponse; the nullable APIResponse is also its _data.
 */
package com.netease.kol.vo

import com.netease.kol.api.APIResponse

data class NetSuccessResponse<R> constructor(
    val data: APIResponse<R>?
) : NetResponse<APIResponse<R>?>(data)
