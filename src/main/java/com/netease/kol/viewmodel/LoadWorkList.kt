/*
 * Builds a JSON query for one page of a user's works, posts it through fetchNetRequest, and stores
 * the decoded list in goodWorks, or sets flagOne to true when the request fails.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.kolcommon.ext.fetchNetRequest
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

suspend fun MineViewModel.loadWorkList(pageIndex: Int, userId: Long, approveStatus: Int?, platformCode: String?) {
    // Page size is fixed at 15. approveStatus is sent only when non-null, and platformCode only
    // when non-null and non-empty, so an empty code adds no platform filter.
    fetchNetRequest(
        block = {
            val json = JSONObject()
            json.put("pageIndex", pageIndex)
            json.put("pageSize", 15)
            json.put("isNew", 1)
            json.put("userId", userId)
            approveStatus?.let { json.put("approveStatus", it) }
            platformCode?.let { if (it.isNotEmpty()) json.put("platform", it) }
            json.put("isShowContent", true)
            val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
            api.queryUserWorks(body)
        },
        onSuccess = { data: QueryGoodWorkReponseList ->
            goodWorks.value = data
        },
        onFail = {
            flagOne.value = true
        },
        true
    )
}
