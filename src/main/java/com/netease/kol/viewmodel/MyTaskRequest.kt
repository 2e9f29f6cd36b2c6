/*
 * Builds a JSON page request and returns the api's queryMyTask response to the caller, without
 * catching errors.
 */
package com.netease.kol.viewmodel

import com.google.gson.Gson
import com.netease.kol.vo.PageInfo
import com.netease.kol.vo.Participate
import com.netease.kolcommon.bean.APIResponse
import okhttp3.MediaType
import okhttp3.RequestBody

suspend fun MineViewModel.queryMyTaskRequest(pageIndex: Int): APIResponse<Participate> {
    val pageInfo = PageInfo()
    pageInfo.pageIndex = pageIndex
    // The page size is always 20; only the page index comes from the caller.
    pageInfo.pageSize = 20
    // Gson serialises the whole PageInfo, so every serialisable field it has goes into the body,
    // not only these two.
    val body = RequestBody.create(MediaType.parse("application/json"), Gson().toJson(pageInfo))
    return api.queryMyTask(body)
}
