/*
 * Builds the JSON body for a page of writing material for a user and returns the api's
 * queryNormalUserMaterial response.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.WritingMaterialResponse
import com.netease.kolcommon.bean.APIResponse
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

suspend fun MineViewModel.queryWritingMaterialRequest(
    index: Int,
    userId: Long,
    approveStatus: Int?
): APIResponse<WritingMaterialResponse> {
    val json = JSONObject().apply {
        put("pageIndex", index)
        put("pageSize", 20)
        put("userId", userId)
        // The key is added only when approveStatus is non-null. For example, index 2, userId 7 and
        // null send only pageIndex 2, pageSize 20 and userId 7.
        approveStatus?.let {
            put("approveStatus", it)
        }
    }
    val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
    return api.queryNormalUserMaterial(body)
}
