/*
 * Updates one work's selfVisible value by posting a JSON body through fetchNetRequest, then stores
 * the value passed to its second lambda in viewModel.pageIndex.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.ext.fetchNetRequest
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class WorkSelfStatusTask(val selfVisible: Int, val id: Long, val viewModel: MineViewModel) {
    suspend operator fun invoke() {
        fetchNetRequest({
            val jsonObject = JSONObject().apply {
                put("selfVisible", selfVisible)
                put("id", id)
            }
            // Both fields are serialized into a single request body sent with the application/json
            // media type.
            val requestBody = RequestBody.create(
                MediaType.parse("application/json"),
                jsonObject.toString()
            )
            viewModel.api.updateWorkSelfVisible(requestBody)
        }, {
            viewModel.pageIndex.value = it
        }, {
        }, false)
    }
}
