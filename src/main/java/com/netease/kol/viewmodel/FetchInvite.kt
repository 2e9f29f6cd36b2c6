/*
 * Builds a JSON request body and fetches the invite ad configuration list.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.AdadvertisingConfig
import com.netease.kolcommon.bean.APIResponse
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * MineViewModel 获取邀请配置
 */
suspend fun MineViewModel.fetchInvite(): APIResponse<List<AdadvertisingConfig>> {
    val requestBodyJson = JSONObject()
    // The body becomes {"locationType":1}.
    requestBodyJson.put("locationType", 1)
    // okhttp3 RequestBody.create takes the media type first, then the serialized JSON string.
    val requestBody = RequestBody
        .create(
            MediaType.parse("application/json"),
            requestBodyJson.toString()
        )

    return api.queryInviteAdConfig(requestBody)
}
