/*
 * Puts the notice type under a "type" key in a JSON object and sends it as an application/json
 * body to the api's closeNumberNotice call.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.APIResponse
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class CloseNumberNoticeRequest(private val type: String, private val viewModel: MineViewModel) {
    suspend operator fun invoke(): APIResponse<Int> {
        val json = JSONObject()
        json.put("type", type)
        return viewModel.api.closeNumberNotice(RequestBody
            .create(MediaType.parse("application/json"), json.toString()))
    }
}
